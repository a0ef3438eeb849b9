/*
 * Invoking this reference with a continuation flushes and closes the channel bound as its
 * receiver, so Java code can pass that suspend call as a plain one-argument function.
 */
package unnamed;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference channel::flushAndClose (a suspend function taking only its continuation). */
public final class FunctionRef extends FunctionReferenceImpl implements Function1 {
    /**
     * The kind argument is accepted but not kept; the other arguments go to the reference base.
     */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object continuation) {
        // The receiver given at construction must be a ByteWriteChannel, or this cast throws.
        return ((ByteWriteChannel) getBoundReceiver()).flushAndClose((Continuation) continuation);
    }
}
