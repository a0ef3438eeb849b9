package unnamed;

/**
 * Provider with a fixed source: getSource always returns the value given to the constructor.
 */
public final class SourceHolder implements SourceProvider {
    public final SourceType source;

    public SourceHolder(SourceType sourceType) {
        this.source = sourceType;
    }

    @Override // unnamed.SourceProvider
    public final SourceType getSource() {
        return this.source;
    }
}
