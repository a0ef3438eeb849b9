package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes (packed TextUnit) as ComposableBlock makes them. */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return TextUnitKt.getSp(value);
    }
}
