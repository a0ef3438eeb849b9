package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape defaultShape;

    static {
        // The same 50 percent corner is used on all four corners.
        CornerSize half = CornerSizeKt.CornerSize(50);
        defaultShape = new RoundedCornerShape(half, half, half, half);
    }

    public static final RoundedCornerShape roundedCornerShape(float f) {
        DpCornerSize corner = new DpCornerSize(f);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }

    public static RoundedCornerShape topBottomCornerShape(float f, float f2) {
        // The first two corners are always square, and f and f2 apply to the last two.
        return new RoundedCornerShape(new DpCornerSize(0.0f), new DpCornerSize(0.0f), new DpCornerSize(f), new DpCornerSize(f2));
    }

    /** Material's shape keys as DocumentScreensKt reads them. */
    public static final ShapeKeys CornerFull = ShapeKeys.CornerFull;
    public static final ShapeKeys CornerLargeEnd = ShapeKeys.CornerLargeEnd;

    /** Rounded corners of one size (DoctorFormLambda). */
    public static Shape rounded(float dp) {
        return roundedCornerShape(dp);
    }

    /** The modifier clipped to the shape (CardContentRenderer). */
    public static Modifier withSurfaceShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
