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
}
