package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** materializeModifier as ComposableBlock calls it: the modifier made ready for a layout node. */
public final class ErrorPaymentResult {
    private ErrorPaymentResult() {
    }

    public static CoroutineScope2 materialize(Composer composer, Modifier modifier) {
        return RememberUtil.materialize(composer, modifier);
    }
}
