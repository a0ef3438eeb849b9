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

    /** kotlinx's callUndeliveredElement: hands [element] to the callback; its failure goes to the context's handler. */
    public static void callUndeliveredElement(DbTask callback, Object element, kotlin.coroutines.CoroutineContext context) {
        try {
            callback.invoke(element);
        } catch (Throwable e) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new RuntimeException("Exception in undelivered element handler for " + element, e));
        }
    }
}
