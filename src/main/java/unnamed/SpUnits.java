package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes in sp packed in a long (TextUnit's bits), as the Java screens hold them. */
public final class SpUnits {
    private SpUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spOf(double value) {
        return TextUnitKt.getSp(value);
    }
}
