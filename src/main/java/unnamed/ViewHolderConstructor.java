/*
 * Function reference to the InputMethodManagerImpl constructor: invoke casts its argument to View
 * and builds a new InputMethodManagerImpl for it. Passing anything other than a View throws
 * ClassCastException. VIEW_HOLDER_CONSTRUCTOR is the single shared instance.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewHolderConstructor extends FunctionReferenceImpl implements Function1 {
    public static final ViewHolderConstructor VIEW_HOLDER_CONSTRUCTOR = new ViewHolderConstructor(1, InputMethodManagerImpl.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override // unnamed.DbTask
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new InputMethodManagerImpl(view);
    }

    public ViewHolderConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
