package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (Kotlin's Function1) under the name the merged setters declare. */
public interface ConnectionAction extends Function1<Object, Object> {
}
