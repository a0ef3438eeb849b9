/*
 * Draw task that paints the node's own content first and then a brush over it in one of three
 * ways. With filled set, it draws the brush at the stored offset. Otherwise, when the float packed
 * in the high 32 bits of offset is below threshold, it draws inside a clip rectangle inset on
 * every side. In every remaining case, it draws with the span values and outline shape after
 * deflating offset by threshold.
 */
package unnamed;

public final class BorderDrawer implements DbTask {
    public final Brush brush;
    public final boolean filled;
    public final long offset;
    public final float threshold;
    public final float inset;
    public final long spanStart;
    public final long spanEnd;
    public final Outline shape;

    public BorderDrawer(boolean filled, SolidBrush brush, long offset, float threshold, float inset, long spanStart, long spanEnd, Outline shape) {
        this.filled = filled;
        this.brush = brush;
        this.offset = offset;
        this.threshold = threshold;
        this.inset = inset;
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.shape = shape;
    }

    @Override // unnamed.DbTask
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Content is drawn before the brush, so the brush lands on top of it.
        drawScope.drawContent();
        Bounds bounds = drawScope.bounds;
        boolean z = this.filled;
        Brush brush = this.brush;
        long j = this.offset;
        if (z) {
            DrawUtils.drawBrush(drawScope, brush, 0L, 0L, j, null, 246);
        } else if (Float.intBitsToFloat((int) (j >> 32)) < this.threshold) {
            // The clip runs from inset to size minus inset on each axis. For a 100 by 40 size and
            // inset 2, that is (2, 2) to (98, 38).
            float intBitsToFloat = Float.intBitsToFloat((int) (bounds.packedSize() >> 32));
            float f = this.inset;
            float f2 = intBitsToFloat - f;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (bounds.packedSize() & 4294967295L)) - f;
            Canvas canvas = bounds.canvas;
            // The canvas state is saved before clipping and restored in finally, so the clip does
            // not outlast this draw even if drawing throws.
            long save = canvas.save();
            canvas.clip().begin();
            try {
                ((Canvas) ((ConnectionPool) canvas.canvasHolder).inner).clip().clipRect(f, f, f2, intBitsToFloat2, 0);
                DrawUtils.drawBrush(drawScope, brush, 0L, 0L, j, null, 246);
            } finally {
                Concat.restore(canvas, save);
            }
        } else {
            DrawUtils.drawBrush(drawScope, brush, this.spanStart, this.spanEnd, DocumentScreensKt.deflateConstraints(this.threshold, j), this.shape, 208);
        }
        return Unit.INSTANCE;
    }
}
