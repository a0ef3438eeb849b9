package unnamed;

import io.ktor.utils.io.ByteChannel;

import kotlin.Unit;

/**
 * Completion handler of a writer job (kind 12): a job ending with an error cancels its channel
 * unless the channel is already closed for writing.
 */
public final class DisposeCallback implements DbTask {
    private final Object target;
    private final byte kind;

    public DisposeCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        ByteChannel channel = (ByteChannel) target;
        if (cause != null && !channel.isClosedForWrite()) {
            channel.cancel((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
