package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes in sp, as packed TextUnit values. */
public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFraction(double value) {
        return TextUnitKt.getSp(value);
    }
}
