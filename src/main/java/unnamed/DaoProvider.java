/*
 * A Function0 used as a lazy initialiser. invoke builds the DAO from the owning database when kind
 * is 18 and throws for any other kind.
 */
package unnamed;

import health.hms.data.HmsDatabase_Impl;
import kotlin.jvm.functions.Function0;

/** The lazy initialisers of the database class; kind 18 builds the DAO. */
public final class DaoProvider implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public DaoProvider(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 18:
                // owner must be an HmsDatabase_Impl, or this cast throws ClassCastException.
                return HmsDatabase_Impl.newHmsDao((HmsDatabase_Impl) this.owner);
            default:
                throw new UnsupportedOperationException("DaoProvider kind " + this.kind);
        }
    }
}
