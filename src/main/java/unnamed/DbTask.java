package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: the shrinker's name for Kotlin's Function1, kept so that the many
 * merged lambda classes declaring it need no edit. The DAO passes these to Room as the block run on
 * a connection.
 */
public interface DbTask extends Function1<Object, Object> {
}
