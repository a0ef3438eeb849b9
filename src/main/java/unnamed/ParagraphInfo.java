/*
 * Holds a paragraph's character range, line range and vertical extent within a larger layout as an
 * immutable value. Its helpers convert offsets, packed ranges and rectangles between whole-text
 * and paragraph-local coordinates using startIndex and top.
 */
package unnamed;

/**
 * One paragraph of a multi-paragraph text: its character range, line range and vertical extent.
 */
public final class ParagraphInfo {
    public final l9 paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(l9 paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Clamps an offset into this paragraph's range and makes it relative to its start.
    public final int d(int offset) {
        return va0.q(offset, this.startIndex, this.endIndex) - this.startIndex;
    }

    // Shifts a paragraph-relative range by the start index; with keepZero, k33.b is returned unchanged.
    public final long b(long range, boolean keepZero) {
        long zero = k33.b;
        if (!keepZero || !k33.b(range, zero)) {
            // The start is taken from the high 32 bits and the end from the low 32 bits, and each
            // is shifted by startIndex. For example, 2..5 with startIndex 10 gives 12..15.
            return c80.f(((int) (range >> 32)) + this.startIndex, ((int) (range & 0xFFFFFFFFL)) + this.startIndex);
        }
        return zero;
    }

    // Moves a rectangle down by this paragraph's top.
    public final y82 a(y82 rect) {
        // The packed offset holds 0.0f in the high 32 bits and the raw bits of top in the low 32
        // bits; c below uses -top in the same slot, so the two undo each other.
        return rect.i((Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(0.0f) << 32));
    }

    // Moves a rectangle up by this paragraph's top.
    public final y82 c(y82 rect) {
        return rect.i(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits((-this.top)) & 0xFFFFFFFFL));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        // The paragraph is compared by reference. The floats use Float.compare, so NaN equals NaN,
        // while 0.0 and -0.0 count as different.
        if (this.paragraph != paragraphInfo.paragraph || this.startIndex != paragraphInfo.startIndex || this.endIndex != paragraphInfo.endIndex || this.startLineIndex != paragraphInfo.startLineIndex || this.endLineIndex != paragraphInfo.endLineIndex || Float.compare(this.top, paragraphInfo.top) != 0 || Float.compare(this.bottom, paragraphInfo.bottom) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mixes the same seven fields that equals compares, so equal infos get equal hashes.
        return Float.hashCode(this.bottom) + pw1.a(this.top, pw1.c(this.endLineIndex, pw1.c(this.startLineIndex, pw1.c(this.endIndex, pw1.c(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
