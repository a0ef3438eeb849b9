package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Box: a draws an empty box of the modifier; c is the box measure policy. */
public final class kk {
    private kk() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(ScrMods.real(modifier), np0.real(composer), changed);
    }

    public static zi1 c(Alignment alignment, boolean propagateMinConstraints) {
        return new zi1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
