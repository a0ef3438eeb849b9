package unnamed;

import java.util.UUID;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class pw1 {
    public static String i() { return UUID.randomUUID().toString(); }
    public static StringBuilder p(String a, Object b, String c, Object d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static void x(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }

    /** The compound key hash of a layout node, set as Compose's Layout does (StringMatcher.kt). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(int hash, androidx.compose.runtime.Composer np, Object setter, androidx.compose.runtime.Composer composer) {
        if (np.getInserting() || !java.util.Objects.equals(np.rememberedValue(), hash)) {
            np.updateRememberedValue(hash);
            composer.apply(hash, (kotlin.jvm.functions.Function2) setter);
        }
    }
}
