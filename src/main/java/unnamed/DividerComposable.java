package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** HorizontalDivider of a packed colour, as ComposableBlock draws it. */
public final class DividerComposable {
    private DividerComposable() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        FocusUtil.divider(modifier, thickness, color, np0.real(composer), changed);
    }
}
