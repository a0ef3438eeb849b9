/*
 * Adapts the Compose text-selection SegmentFinder to android.text.SegmentFinder. Each of the four
 * boundary queries is forwarded unchanged to the wrapped delegate, with the same offset and the
 * same result.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

    public final int nextEndBoundary(int i) {
        return this.delegate.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.delegate.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.delegate.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.delegate.previousStartBoundary(i);
    }

    public SegmentFinderAdapter(androidx.compose.ui.text.android.selection.SegmentFinder segments) {
        this.delegate = segments;
    }
}
