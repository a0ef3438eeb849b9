/*
 * Lets a suspended discard call resume: invokeSuspend stores the incoming result in this frame and
 * calls discard again with the frame.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import kotlin.coroutines.Continuation;

/** The frame of ktor-io's ByteReadChannel.discard(max): the channel, max and what remains. */
public final class TimedContinuation extends ContinuationImpl2 {

    public ByteReadChannel continuation;
    public long elapsedStart;
    public long elapsedEnd;
    public Object result;
    public int label;

    public TimedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit of label tells discard this is a resume, so it reads its saved state
        // from this frame rather than from the null and 0 arguments.
        this.label |= Integer.MIN_VALUE;
        return ByteReadChannelOperationsKt.discard(null, 0L, this);
    }
}
