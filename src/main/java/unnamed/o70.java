package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Objects;

/** Layout-node and spacer steps of the given Java bodies. */
public final class o70 {
    private o70() {
    }

    /** The real value behind the bodies' wrapper types. */
    static Object real(Object value) {
        if (value instanceof wj1) {
            return ((wj1) value).getBase();
        }
        if (value instanceof x02) {
            return ((x02) value).map;
        }
        if (value instanceof LocalState) {
            return ((LocalState) value).map;
        }
        if (value instanceof ModifierState) {
            return ((ModifierState) value).policy;
        }
        if (value instanceof ColumnPolicy) {
            return ((ColumnPolicy) value).policy;
        }
        if (value instanceof mt) {
            return ((mt) value).getPolicy();
        }
        if (value instanceof of2) {
            return ((of2) value).getPolicy();
        }
        if (value instanceof zi1) {
            return ((zi1) value).getPolicy();
        }
        return value;
    }

    /** Updater.set: the node property is set when inserting or when the value changed. */
    public static void M(fv setter, Composer composer, Object value) {
        Composer c = np0.real(composer);
        Object v = real(value);
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, setter.setter);
        }
    }

    /**
     * The end of the newer runtime's key-hash update. In Compose 1.7.6 M(jy0.r, ..) has already
     * compared, remembered and applied the hash, so nothing is left to do.
     */
    public static void H(Composer composer) {
    }

    /** Spacer(modifier). */
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(ScrMods.real(modifier), np0.real(composer), 0);
    }

    /** Throwable.addSuppressed (Kotlin's addSuppressed extension), as SharedUtils.kt calls it. */
    public static void e(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
