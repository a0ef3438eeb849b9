/*
 * Pointer input handler whose invoke ignores both arguments and returns Unit.a at once, through
 * one shared instance.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler instance = new EmptyPointerHandler();

    @Override
    public final Object invoke(e42 scope, Continuation continuation) {
        return Unit.a;
    }
}
