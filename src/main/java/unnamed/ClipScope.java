package unnamed;

/**
 * The content scope a merged content block (ContentBlockLambda) is drawn in. The blocks only
 * null-check it, so their Kotlin callers hand in this marker for the Row or Column they sit in.
 */
public interface ClipScope {
}
