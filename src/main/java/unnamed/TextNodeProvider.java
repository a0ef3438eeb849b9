/*
 * Computes page-sized text ranges from the node's visible height and the stored text layout. Both
 * node and layoutResult must be set before either boundary method runs; a missing one is reported
 * through StringMatcher.fail. previousBoundary reaches forward from an offset by one visible
 * height, and nextBoundary reaches back from it by one height. lineEndOffset turns a line index
 * into the offset used at a range edge, depending on the direction found for that line.
 */
package unnamed;

/** Splits a text node's content into page-sized ranges, one visible height at a time. */
public final class TextNodeProvider extends TextSegmenterBase {
    public static TextNodeProvider instance;
    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public static final TextDirection ltrDirection = TextDirection.Ltr;
    /**
     * Both fields start null and are read on every boundary call. Each read checks for null again
     * rather than caching the value.
     */
    public TextLayoutResult layoutResult;
    public TextNodeHandle node;

    @Override
    public final int[] previousBoundary(int startCharOffset) {
        // Empty text, or an offset at or past the end, yields null.
        if (text().length() > 0 && startCharOffset < text().length()) {
            int heightOfCurrentLine;
            try {
                TextNodeHandle textNodeHandle = this.node;
                if (textNodeHandle == null) {
                    StringMatcher.fail("node");
                    throw null;
                }
                Bounds bounds = textNodeHandle.bounds();
                heightOfCurrentLine = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException exception) {
                // If reading the node bounds throws IllegalStateException, no range is produced.
                return null;
            }
            // A negative offset is clamped to 0.
            if (startCharOffset <= 0) {
                startCharOffset = 0;
            }
            TextLayoutResult textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                StringMatcher.fail("layoutResult");
                throw null;
            }
            int currentLineIndex = textLayoutResult.lines.lineOf(startCharOffset);
            TextLayoutResult textLayoutResult2 = this.layoutResult;
            if (textLayoutResult2 == null) {
                StringMatcher.fail("layoutResult");
                throw null;
            }
            // The target y is the current line's top plus one visible height. Example: a line top
            // of 300 with a height of 400 gives 700.
            float currentLineTop = textLayoutResult2.lines.lineTop(currentLineIndex) + heightOfCurrentLine;
            TextLayoutResult textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                StringMatcher.fail("layoutResult");
                throw null;
            }
            LineLayout lineLayout = textLayoutResult3.lines;
            float lastLineTop = lineLayout.lineTop(lineLayout.lineCount - 1);
            TextLayoutResult textLayoutResult4 = this.layoutResult;
            int endLineIndex;
            // If the target y lies above the last line's top, the line at that y is taken;
            // otherwise the line count is used. One is then subtracted, so the page ends on the
            // line before the target or on the last line.
            if (currentLineTop < lastLineTop) {
                if (textLayoutResult4 == null) {
                    StringMatcher.fail("layoutResult");
                    throw null;
                }
                endLineIndex = textLayoutResult4.lines.lineForY(currentLineTop);
            } else {
                if (textLayoutResult4 == null) {
                    StringMatcher.fail("layoutResult");
                    throw null;
                }
                endLineIndex = textLayoutResult4.lines.lineCount;
            }
            endLineIndex--;
            // The range runs from the start offset to one past the chosen line's end, measured
            // with the left-to-right direction.
            return createRange(startCharOffset, lineEndOffset(endLineIndex, ltrDirection) + 1);
        }
        return null;
    }

    @Override
    public final int[] nextBoundary(int startCharOffset) {
        // Empty text, or an offset of 0 or less, yields null.
        if (text().length() > 0 && startCharOffset > 0) {
            int round;
            try {
                TextNodeHandle textNodeHandle = this.node;
                if (textNodeHandle == null) {
                    StringMatcher.fail("node");
                    throw null;
                }
                Bounds bounds = textNodeHandle.bounds();
                round = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException exception) {
                return null;
            }
            int limit = text().length();
            // An offset past the end is clamped to the text length.
            if (limit <= startCharOffset) {
                startCharOffset = limit;
            }
            TextLayoutResult textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                StringMatcher.fail("layoutResult");
                throw null;
            }
            int currentLineIndex = textLayoutResult.lines.lineOf(startCharOffset);
            TextLayoutResult textLayoutResult2 = this.layoutResult;
            if (textLayoutResult2 == null) {
                StringMatcher.fail("layoutResult");
                throw null;
            }
            float targetLineTop = textLayoutResult2.lines.lineTop(currentLineIndex) - round;
            int nextLineIndex;
            if (targetLineTop > 0.0f) {
                TextLayoutResult textLayoutResult3 = this.layoutResult;
                if (textLayoutResult3 == null) {
                    StringMatcher.fail("layoutResult");
                    throw null;
                }
                nextLineIndex = textLayoutResult3.lines.lineForY(targetLineTop);
            } else {
                nextLineIndex = 0;
            }
            // When starting exactly at the end and the target line lies above the current one, the
            // range begins one line lower.
            if (startCharOffset == text().length() && nextLineIndex < currentLineIndex) {
                nextLineIndex++;
            }
            // The range begins at lineEndOffset of the chosen line, measured with the
            // right-to-left direction, and ends at the start offset.
            return createRange(lineEndOffset(nextLineIndex, rtlDirection), startCharOffset);
        }
        return null;
    }

    /**
     * The line index is mapped through lineIndexAt and the direction there is compared with the
     * requested one. A match returns lineEnd(lineIndex, false) minus one. Otherwise the method
     * returns lineIndexAt of the line index.
     */
    public final int lineEndOffset(int lineIndex, TextDirection currentDirection) {
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            StringMatcher.fail("layoutResult");
            throw null;
        }
        int lineIndex2 = textLayoutResult.lineIndexAt(lineIndex);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            StringMatcher.fail("layoutResult");
            throw null;
        }
        if (textLayoutResult2.directionAt(lineIndex2) == currentDirection) {
            TextLayoutResult textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 != null) {
                return textLayoutResult3.lines.lineEnd(lineIndex, false) - 1;
            }
            StringMatcher.fail("layoutResult");
            throw null;
        }
        TextLayoutResult textLayoutResult4 = this.layoutResult;
        if (textLayoutResult4 != null) {
            return textLayoutResult4.lineIndexAt(lineIndex);
        }
        StringMatcher.fail("layoutResult");
        throw null;
    }
}
