package unnamed;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface ValueTransformer {
    aa3 transform(u63 source);
}
