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
        this.press = null;
    }

    private final androidx.compose.runtime.MutableState press;

    /** Kind 19 (ComposableLambdaImpl kind 7): on dispose, a press still held is cancelled on [source]. */
    public DisposeCallback(androidx.compose.runtime.MutableState press, Object source, byte kind) {
        this.target = source;
        this.kind = kind;
        this.press = press;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind == 19) {
            androidx.compose.runtime.MutableState held = press;
            androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) target;
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                Object p = held.getValue();
                if (p != null) {
                    source.tryEmit(new androidx.compose.foundation.interaction.PressInteraction.Cancel((androidx.compose.foundation.interaction.PressInteraction.Press) p));
                    held.setValue(null);
                }
            };
        }
        ByteChannel channel = (ByteChannel) target;
        if (cause != null && !channel.isClosedForWrite()) {
            channel.cancel((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
