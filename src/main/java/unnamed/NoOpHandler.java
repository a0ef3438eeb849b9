/*
 * A SharedState subclass that declares no members and overrides nothing.
 */
package unnamed;

public final class NoOpHandler extends SharedState {
}
