/*
 * A continuation frame for SyncController.runTriggerLoop: it keeps the channel iterator and label
 * across suspensions, and on resume it stores the result, sets the label's sign bit and re-enters
 * the loop with itself.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

public final class ContinuationState extends ContinuationImpl2 {
    public ChannelIterator pending;
    public Object result;
    public int label;
    public final SyncController owner;

    public ContinuationState(SyncController owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTriggerLoop(this);
    }
}
