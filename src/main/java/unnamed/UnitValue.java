package unnamed;

/** Kotlin's Unit, under the name the drawing code returns it by. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }

    /** The given Java slot bodies' unit value (UnitValue.instance); handed back to the runtime as kotlin.Unit. */
    public static final UnitValue instance = new UnitValue();
}
