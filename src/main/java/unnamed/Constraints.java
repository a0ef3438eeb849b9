package unnamed;

/** A layout body's incoming constraints, packed as Compose packs them (ActionDispatcher kinds 0-2). */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
