package unnamed;

/** Kotlin's Unit, under the name the drawing code returns it by. */
public final class UnitValue {
    /** The same Unit under the lower-case name SetupAction reads. */
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
