package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Color(argb) as a packed colour, as ComposableBlock makes its greys. */
public final class Colors {
    private Colors() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
