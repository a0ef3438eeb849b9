package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Small helpers the Java code reaches under this name.
 */
public final class DimensionUtil {
    /** value.sp (a packed TextUnit). */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    private DimensionUtil() {
    }

    /** Writes text to the stream in the given character set; the caller closes the stream. */
    public static void writeText(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }

    /** The saved-state owner set on the view or its nearest parent, or null. */
    public static SavedStateRegistryOwner findSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    // UiHelpers: text sizes in sp, packed as Compose's TextUnit
    public static long spFraction(double value) {
        return TextUnitKt.getSp(value);
    }

    // Text sizes in sp (packed TextUnit), as the given Java slot bodies ask for them.
    public static long ofInt(int value) { return x80.x(value); }
    public static long ofDouble(double value) { return x80.w(value); }
    public static long sp(double value) { return x80.w(value); }
    public static long spFromDouble(double value) { return x80.w(value); }
    /** A fractional number of sp, packed as TextUnit. */
    public static long fractionalSp(double value) {
        return Units.spFraction(value);
    }
    public static long spOf(double value) { return x80.w(value); }

    /** sp(int) under the medicine editor's name. */
    public static long x(int value) {
        return sp(value);
    }
}
