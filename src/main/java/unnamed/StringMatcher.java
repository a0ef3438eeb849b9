package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality (==) that the Java code calls under these names.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    /** A section title over a card (PrescriptionSheet's "Customise this sheet"). */
    public static void text(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardKit.sectionTitle(text, modifier, composer, changed, defaults);
    }

    /** A rounded card of color holding content; the color's default bit (2) gives the plain card colour. */
    public static void surface(androidx.compose.ui.Modifier modifier, long color, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardKit.card(modifier, (defaults & 2) != 0 ? AppColors.CARD : color, content, composer, changed, defaults & ~2);
    }

    public static boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
