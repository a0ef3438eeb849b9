package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument confirm action of the Java screens (a prompt's "Add"). */
public interface UnitFunction extends Function0<Object> {
}
