/*
 * Wraps a view's root window insets in InsetsCompat and returns null when the view reports none.
 * Otherwise it binds the wrapper to the view's root view before returning it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static InsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }
        InsetsCompat insets = InsetsCompat.wrap(windowInsets, null);
        InsetsImpl impl = insets.impl;

        // The calls run as attach, bind root, bind view, finish, and the root view is passed to
        // both binds.
        impl.attach(insets);
        View rootView = view.getRootView();
        impl.bindRoot(rootView);
        impl.bindView(rootView);
        impl.finish();
        return insets;
    }
}
