package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * mapOf(pairs) and the payment-mode label, under the names the Java code calls.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** A map of the pairs' first to second, in the pairs' order; a later key wins. */
    public static Map<String, String> fromPairs(LabelPair... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (LabelPair pair : pairs) {
            map.put((String) pair.first, (String) pair.second);
        }
        return map;
    }

    /** "CASH" reads "Cash", "UPI" "Upi", as the payment screen labels its modes; no mode is cash. */
    public static String displayName(String mode) {
        String label = (mode == null ? "CASH" : mode).toLowerCase(Locale.ROOT);
        return label.isEmpty() ? label : label.substring(0, 1).toUpperCase(Locale.ROOT) + label.substring(1);
    }

    /** ComposableBlock tag 3's row buttons: the first commit has not got them and no screen draws that tag yet. */
    public static void actionButtons(kotlin.jvm.functions.Function0 onView, kotlin.jvm.functions.Function0 onChange, androidx.compose.runtime.Composer composer,
            int changed) {
        throw new UnsupportedOperationException("actionButtons: not in the first commit; no screen draws this ComposableBlock tag yet");
    }
}
