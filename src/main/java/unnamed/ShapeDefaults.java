package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeDefaults {
    public static final ff2 defaultShape;

    static {
        // The same 50 corner value is used on all four corners.
        t02 half = new t02(50.0f);
        defaultShape = new ff2(half, half, half, half);
    }

    public static final ff2 roundedCornerShape(float f) {
        ma0 corner = new ma0(f);
        return new ff2(corner, corner, corner, corner);
    }

    public static ff2 topBottomCornerShape(float f, float f2) {
        // The first two corners are always square, and f and f2 apply to the last two.
        return new ff2(new ma0(0.0f), new ma0(0.0f), new ma0(f), new ma0(f2));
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
