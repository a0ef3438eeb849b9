package unnamed;

import java.util.UUID;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class pw1 {
    public static String i() { return UUID.randomUUID().toString(); }
    public static StringBuilder p(String a, Object b, String c, Object d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static void x(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }

    /** A spacer of the given height, then a text size of sp (a packed TextUnit). */
    public static long d(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int sp) {
        return Concat.heightSpacerThenSp(modifier, height, composer, sp);
    }
}
