package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 yields true when the first extent is below the second. Any other kind yields true when
 * the first extent is positive.
 * (foundation's TextFieldScroll.kt canScrollForward / canScrollBackward over TextFieldScrollerPosition.)
 */
public final class ExtentCheck implements Function0<Object> {
    public final byte kind;
    public final TextFieldScrollerPosition pair;

    public ExtentCheck(TextFieldScrollerPosition pair, byte kind) {
        this.kind = kind;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        boolean result;
        TextFieldScrollerPosition p = pair;
        switch (kind) {
            case 0:
                result = p.getOffset() < p.getMaximum();
                break;
            default:
                result = p.getOffset() > 0.0f;
                break;
        }
        return result;
    }
}
