package unnamed;

/**
 * Holder of the given Java bodies' own unit value, read as Unit.a (PaymentScreenContent imports
 * JavaUnits.Unit). It is nested so that Kotlin files of this package keep kotlin.Unit; so0 hands it
 * back to the runtime as kotlin.Unit.
 */
public final class JavaUnits {
    private JavaUnits() {
    }

    public static final class Unit {
        public static final Unit a = new Unit();

        private Unit() {
        }
    }
}
