/*
 * A pool of reusable char arrays: each instance the pool produces is a new 2048-element char
 * buffer.
 */
package unnamed;

import io.ktor.utils.io.pool.DefaultPool;

public final class CharBufferFactory extends DefaultPool {
    public CharBufferFactory(final int n) {
        super(n);
    }

    @Override
    public final Object produceInstance() {
        return new char['\u0800'];
    }
}
