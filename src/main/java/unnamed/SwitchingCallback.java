/*
 * Runs one of eight callback actions, chosen by the kind byte given at construction, on the stored
 * target. The argument to invoke has a different meaning for each kind: a placement context, a
 * throwable, a float matrix, or nothing used at all. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class SwitchingCallback implements ConnectionAction {
    /**
     * Picks the branch in invoke. Values 0 to 6 each have their own case, and any other value runs
     * the job-cancelling default.
     */
    public final byte kind;
    public final Object target;

    public SwitchingCallback(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Here the argument is the context, and the stored item is placed at offset (0,
                // 0).
                PlacementContext.placeAt((PlacementContext) obj, (PlaceableItem) this.target, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((CancellableCall) this.target).cancel();
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((CompletionSignal) this.target).signal();
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((PendingContinuation) this.target).resume(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Throwable e = (Throwable) obj;
                // The pending continuation is cancelled with the incoming throwable and then
                // cleared, so a later call on the same holder finds null and does nothing.
                ContinuationHolder holder = (ContinuationHolder) this.target;
                PendingContinuation pending = holder.pending;
                if (pending != null) {
                    pending.cancel(e);
                }
                holder.pending = null;
                return UnitValue.INSTANCE;
            }
            case 5: {
                float[] values = ((FloatMatrix) obj).values;
                AttachableNode node = (AttachableNode) this.target;
                // The matrix is applied only while the node is attached; a detached node drops the
                // update.
                if (node.isAttached()) {
                    NodeOwners.ownerOf(node).applyMatrix(node, values);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ((DisposableResource) this.target).dispose();
                return UnitValue.INSTANCE;
            }
            // A null throwable does nothing. A CancellationException is passed on as it is, and
            // any other throwable is wrapped in a new CancellationException that carries its
            // message.
            default: {
                Throwable e = (Throwable) obj;
                CancellationException cancellationException = null;
                if (e != null) {
                    Object obj2 = this.target;
                    if (e instanceof CancellationException) {
                        cancellationException = (CancellationException) e;
                    }
                    if (cancellationException == null) {
                        cancellationException = new CancellationException(e.getMessage());
                    }
                    ((CancellableJob) obj2).cancel(cancellationException);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
