package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Owner look-ups the Java code reaches under this name.
 */
public final class Enums {
    private Enums() {
    }

    /** The view-model store owner set on the view or its nearest parent, or null. */
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
