package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Finds the lifecycle owner a view tree carries.
 */
public final class ViewOwnerLookup {
    private ViewOwnerLookup() {
    }

    /** The lifecycle owner set on the view or its nearest parent, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
