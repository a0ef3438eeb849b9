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

    // The admit sheet's layout steps (AdmitPatientContent).
    /** Sets a layout node's key hash. */
    public static void s(int hash, androidx.compose.runtime.Composer composer, fv setter, androidx.compose.runtime.Composer composer2) {
        o70.M(setter, composer, hash);
    }

    /** A spacer of the given height, then the state's value. */
    public static Object h(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, androidx.compose.runtime.State state) {
        o70.d(composer, rn2.f(modifier, height));
        return state.getValue();
    }

    /** Opens a replace group, then a spacer of the given height. */
    public static void v(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer2) {
        composer.startReplaceGroup(key);
        o70.d(composer, rn2.f(modifier, height));
    }

    // Shrinker's outlined hash step of a data class's hashCode: (hash of f + h) * m.
    public static int a(float f, int h, int m) {
        return (Float.hashCode(f) + h) * m;
    }

    /** Sets a row's node modifier, then gives its child the weight (weight, fill). */
    public static wj1 f(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier node, fv setter, float weight, boolean fill) {
        o70.M(setter, composer, node);
        return new va1(weight, fill);
    }
}
