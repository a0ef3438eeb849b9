/*
 * A base painter that caches alpha and tint and forwards changes to the subclass hooks before
 * drawing. draw insets the scope's transform by the space the content does not fill, and calls
 * onDraw only when alpha, width and height are all positive. It then undoes the inset with negated
 * values, also when onDraw throws.
 */
package unnamed;

public abstract class ContentPainter {
    public ColorTint brush;
    public float alpha = 1.0f;
    public HorizontalDirection layoutDirection = HorizontalDirection.Ltr;
    public PaintValue paint;

    public abstract void onDraw(DrawingScope scope);

    public abstract long size();

    public final void draw(DrawingScope scope, long size, float alpha, ColorTint tint) {
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        // Equality.areEqual treats two nulls as equal, so clearing an already null tint does not
        // call setBrush.
        if (!Equality.areEqual(this.brush, tint)) {
            setBrush(tint);
            this.brush = tint;
        }
        HorizontalDirection layoutDirection = scope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Both sizes pack two floats, width in the high 32 bits and height in the low 32 bits;
        // e.g. a 100x80 scope with 60x50 content gives 40 and 30.
        float width = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32)));
        float height = (Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L)));
        ((DrawTransform) scope.getDrawContext().transform).inset(0.0f, 0.0f, width, height);
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                    onDraw(scope);
                }
            } catch (Throwable th) {
                ((DrawTransform) scope.getDrawContext().transform).inset(-0.0f, -0.0f, -width, -height);
                throw th;
            }
        }
        ((DrawTransform) scope.getDrawContext().transform).inset(-0.0f, -0.0f, -width, -height);
    }

    public abstract void setAlpha(float f);

    public abstract void setBrush(ColorTint tint);
}
