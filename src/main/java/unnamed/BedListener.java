package unnamed;

import kotlin.jvm.functions.Function0;

/** A click handler of the Java screens: () -> Unit. */
public interface BedListener extends Function0<Object> {
}
