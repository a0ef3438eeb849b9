/*
 * Resumption frame for a suspending startInputMethod call on a PlatformTextInputSession.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputSession;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCallSite extends z00 {
    public Object result;
    public int flags;
    public final PlatformTextInputSession owner;

    public SuspendingCallSite(PlatformTextInputSession connectionPool, z00 c) {
        super(c);
        this.owner = connectionPool;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // On resume, q stores the result, sets the top bit of flags, and re-enters
        // startInputMethod with this frame, returning COROUTINE_SUSPENDED whatever that call
        // returns.
        this.flags |= 0x80000000;
        this.owner.startInputMethod(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
