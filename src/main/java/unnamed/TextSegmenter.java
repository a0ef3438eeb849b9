/*
 * Finds the text segment after or before an offset, in one of three modes chosen by kind. a(i)
 * looks forward from i and d(i) looks backward. Each returns what b makes of a start and end pair,
 * or null when nothing qualifies. The iterator modes need their text set through initialize first.
 * The layout mode reads line edges through lineEdgeIndex, and the word checks rely on
 * isLetterOrDigitAt and isEndBoundary over c().
 */
package unnamed;

import java.text.BreakIterator;

/**
 * Kinds 0 and 1 walk a BreakIterator; any other kind walks the lines of a text layout.
 */
public final class TextSegmenter extends c1 {
    public final byte kind;
    /**
     * Holds a BreakIterator for kinds 0 and 1 and a d33 for the others. When it is null, each use
     * calls g41.I with the field name and then throw null, so the call ends in an exception.
     */
    public Object delegate;

    public static TextSegmenter cachedInstance;

    public static TextSegmenter cachedInstance2;

    public static TextSegmenter cachedInstance3;

    /**
     * RTL and LTR are passed to lineEdgeIndex to pick one edge of a line. Which edge each one
     * gives depends on the paragraph direction.
     */
    public static final yc2 RTL = yc2.Rtl;

    public static final yc2 LTR = yc2.Ltr;

    public TextSegmenter(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int[] a(int i) {
        byte kind = this.kind;
        int[] range = null;
        switch (kind) {
            case 0: {
                int length = c().length();
                // Empty text, or an offset at or past the end, yields null. A negative offset is
                // clamped to 0.
                if (length > 0 && i < length) {
                    if (i < 0) {
                        i = 0;
                    }
                    // Advances to the first boundary at or after i and returns the segment up to
                    // the next boundary. For example, with boundaries 0, 2, 3, 5 and i = 1: 1 is
                    // not a boundary, following(1) = 2 is one, so b(2, 3) is returned.
                    do {
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            g41.I("impl");
                            throw null;
                        }
                        boolean boundary = iterator.isBoundary(i);
                        BreakIterator iterator2 = (BreakIterator) this.delegate;
                        if (boundary) {
                            if (iterator2 == null) {
                                g41.I("impl");
                                throw null;
                            }
                            int following = iterator2.following(i);
                            // -1 is BreakIterator.DONE, meaning there is no boundary after i and
                            // so no segment.
                            if (following == -1) {
                                return range;
                            }
                            return b(i, following);
                        }
                        if (iterator2 == null) {
                            g41.I("impl");
                            throw null;
                        }
                        i = iterator2.following(i);
                    } while (i != -1);
                }
                return range;
            }
            case 1:
                if (c().length() > 0 && i < c().length()) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        // Stops at the first position holding a letter or digit, hopping between
                        // iterator boundaries otherwise.
                        if (isLetterOrDigitAt(i) || isLetterOrDigitAt(i) && (i == 0 || !isLetterOrDigitAt(i - 1))) {
                            BreakIterator iterator = (BreakIterator) this.delegate;
                            if (iterator == null) {
                                g41.I("impl");
                                throw null;
                            }
                            int following = iterator.following(i);
                            // The segment is accepted only when its end is a word end; otherwise
                            // null is returned and the search does not go further. For example,
                            // with "hi there", boundaries 0, 2, 3, 8 and i = 2: the space fails,
                            // following(2) = 3 holds 't', and following(3) = 8 is an end, giving
                            // b(3, 8).
                            if (following != -1 && isEndBoundary(following)) {
                                range = b(i, following);
                            }
                            return range;
                        }
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            g41.I("impl");
                            throw null;
                        }
                        i = iterator.following(i);
                    } while (i != -1);
                }
                return range;
            default:
                if (c().length() > 0 && i < c().length()) {
                    d33 layout = (d33) this.delegate;
                    yc2 startDirection = RTL;
                    int line;
                    // A negative offset starts from the line that layout.b.d reports for 0, taken
                    // as it is.
                    if (i < 0) {
                        if (layout == null) {
                            g41.I("layoutResult");
                            throw null;
                        }
                        line = layout.b.d(0);
                    } else {
                        if (layout == null) {
                            g41.I("layoutResult");
                            throw null;
                        }
                        line = layout.b.d(i);
                        // If i is not that line's RTL edge per lineEdgeIndex, the next line is
                        // used instead.
                        if (lineEdgeIndex(line, startDirection) != i) {
                            line++;
                        }
                    }
                    d33 layout2 = (d33) this.delegate;
                    if (layout2 == null) {
                        g41.I("layoutResult");
                        throw null;
                    }
                    // layout.b.f bounds the line index; at or beyond it, null is returned. The end
                    // passed to b is the LTR edge plus 1.
                    if (line < layout2.b.f) {
                        range = b(lineEdgeIndex(line, startDirection), lineEdgeIndex(line, LTR) + 1);
                    }
                }
                return range;
        }
    }

    @Override
    public final int[] d(int i) {
        byte kind = this.kind;
        int[] range = null;
        switch (kind) {
            case 0: {
                int length = c().length();
                // This mirrors a: empty text or i <= 0 gives null, and an i beyond the end is
                // clamped to the length.
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    // For example, with boundaries 0, 2, 3, 5 and i = 4: 4 is not a boundary,
                    // preceding(4) = 3 is one, and preceding(3) = 2 gives b(2, 3).
                    do {
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            g41.I("impl");
                            throw null;
                        }
                        boolean boundary = iterator.isBoundary(i);
                        BreakIterator iterator2 = (BreakIterator) this.delegate;
                        if (boundary) {
                            if (iterator2 == null) {
                                g41.I("impl");
                                throw null;
                            }
                            int preceding = iterator2.preceding(i);
                            if (preceding == -1) {
                                return range;
                            }
                            return b(preceding, i);
                        }
                        if (iterator2 == null) {
                            g41.I("impl");
                            throw null;
                        }
                        i = iterator2.preceding(i);
                    } while (i != -1);
                }
                return range;
            }
            case 1: {
                int length = c().length();
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        // Scanning stops at i <= 0, just after a letter or digit, or at a word
                        // end. From there exactly one candidate is tried.
                        if (i <= 0 || isLetterOrDigitAt(i - 1) || isEndBoundary(i)) {
                            BreakIterator iterator = (BreakIterator) this.delegate;
                            if (iterator == null) {
                                g41.I("impl");
                                throw null;
                            }
                            int preceding = iterator.preceding(i);
                            // The candidate counts only if preceding starts a word, meaning a
                            // letter or digit at that spot and none just before it. For example,
                            // with "hi there" and i = 8: 'e' comes before 8, and preceding(8) = 3
                            // holds 't' after a space, so the result is b(3, 8).
                            if (preceding != -1 && isLetterOrDigitAt(preceding) && (preceding == 0 || !isLetterOrDigitAt(preceding - 1))) {
                                range = b(preceding, i);
                            }
                            return range;
                        }
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            g41.I("impl");
                            throw null;
                        }
                        i = iterator.preceding(i);
                    } while (i != -1);
                }
                return range;
            }
            default:
                if (c().length() > 0 && i > 0) {
                    int length = c().length();
                    d33 layout = (d33) this.delegate;
                    yc2 endDirection = LTR;
                    int line;
                    // An offset past the end is looked up as the text length instead.
                    if (i > length) {
                        if (layout == null) {
                            g41.I("layoutResult");
                            throw null;
                        }
                        int textLength = c().length();
                        line = layout.b.d(textLength);
                    } else {
                        if (layout == null) {
                            g41.I("layoutResult");
                            throw null;
                        }
                        line = layout.b.d(i);
                        if (lineEdgeIndex(line, endDirection) + 1 != i) {
                            line--;
                        }
                    }
                    if (line >= 0) {
                        // The start and end edges come from RTL and LTR, with 1 added to the end
                        // edge as in a.
                        range = b(lineEdgeIndex(line, RTL), lineEdgeIndex(line, endDirection) + 1);
                    }
                }
                return range;
        }
    }

    // Returns the line's start when the direction differs from the paragraph's, otherwise its last index.
    public int lineEdgeIndex(int line, yc2 direction) {
        d33 layout = (d33) this.delegate;
        if (layout == null) {
            g41.I("layoutResult");
            throw null;
        }
        // The paragraph direction is read at the offset layout.f returns for this line.
        int lineStart = layout.f(line);
        d33 layout2 = (d33) this.delegate;
        if (layout2 == null) {
            g41.I("layoutResult");
            throw null;
        }
        yc2 paragraphDirection = layout2.g(lineStart);
        d33 layout3 = (d33) this.delegate;
        if (direction != paragraphDirection) {
            if (layout3 == null) {
                g41.I("layoutResult");
                throw null;
            }
            return layout3.f(line);
        }
        if (layout3 == null) {
            g41.I("layoutResult");
            throw null;
        }
        // The 1 subtracted here is added back by a and d when they form the end. So a value of 10
        // from c becomes 9 here and 10 again in the range.
        return layout3.b.c(line, false) - 1;
    }

    /**
     * Stores the text in a and hands it to the iterator through setText. The delegate must already
     * hold a BreakIterator, because the cast fails for a d33. Both branches do the same work.
     */
    public void initialize(String text) {
        switch (kind) {
            case 0: {
                this.a = text;
                BreakIterator iterator = (BreakIterator) this.delegate;
                if (iterator == null) {
                    g41.I("impl");
                    throw null;
                }
                iterator.setText(text);
                return;
            }
            default: {
                this.a = text;
                BreakIterator iterator = (BreakIterator) this.delegate;
                if (iterator == null) {
                    g41.I("impl");
                    throw null;
                }
                iterator.setText(text);
                return;
            }
        }
    }

    /**
     * True at a word end: i > 0, a letter or digit just before i, and either the text ends at i or
     * i holds no letter or digit. For "ab c", offsets 2 and 4 qualify, while 1 and 3 do not.
     */
    public boolean isEndBoundary(int i) {
        return i > 0 && isLetterOrDigitAt(i - 1) && (i == c().length() || !isLetterOrDigitAt(i));
    }

    public boolean isLetterOrDigitAt(int i) {
        // Out-of-range offsets give false, so callers can probe i - 1 or the text length without
        // their own checks.
        if (i >= 0 && i < c().length()) {
            return Character.isLetterOrDigit(c().codePointAt(i));
        }
        return false;
    }
}
