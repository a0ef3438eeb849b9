package unnamed;

/** The given Java bodies' unit value (t83.a); so0 hands it back to the runtime as kotlin.Unit. */
public final class t83 {
    public static final t83 a = new t83();

    private t83() {
    }
}
