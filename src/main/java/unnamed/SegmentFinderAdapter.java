package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final uq1 delegate;

    public final int nextEndBoundary(int i) {
        // Each boundary query is forwarded unchanged to the delegate, with no offset applied.
        return this.delegate.d(i);
    }

    public final int nextStartBoundary(int i) {
        return this.delegate.g(i);
    }

    public final int previousEndBoundary(int i) {
        return this.delegate.h(i);
    }

    public final int previousStartBoundary(int i) {
        return this.delegate.c(i);
    }

    public SegmentFinderAdapter(uq1 segments) {
        this.delegate = segments;
    }
}
