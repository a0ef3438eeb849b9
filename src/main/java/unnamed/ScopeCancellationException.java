/*
 * A cancellation exception that carries an integer reason code given by whoever creates it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final int reason;

    public ScopeCancellationException(int i) {
        this.reason = i;
    }
}
