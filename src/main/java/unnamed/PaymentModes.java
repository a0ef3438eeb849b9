package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Number helpers the Java code calls under this name.
 */
public final class PaymentModes {
    private PaymentModes() {
    }

    /** value kept within minimum..maximum. */
    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** A payment mode as printed: CASH Cash, CARD Card, UPI stays UPI. */
    public static String displayName(String mode) {
        if ("CASH".equals(mode)) return "Cash";
        if ("CARD".equals(mode)) return "Card";
        return mode;
    }

    /** The mode's label on its day-close line (ScreenContent kind 8). */
    public static String label(String mode) {
        return displayName(mode);
    }
}
