/*
 * Keeps the dismiss callback, dialog properties and layout direction given at construction, and
 * passes them to the host's updateParameters each time invoke runs, so the dialog always holds the
 * values of the latest composition.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;

/** Hands the latest dismiss request, properties and layout direction to the dialog (a SideEffect). */
public final class PopupUpdater implements ComposableContent3 {
    private final PopupWindowHost host;
    private final ComposableContent3 onDismiss;
    private final DialogProperties properties;
    private final LayoutDirection layoutDirection;

    public PopupUpdater(PopupWindowHost host, ComposableContent3 onDismiss, DialogProperties properties, LayoutDirection layoutDirection, byte kind) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        // dismissRequest wraps onDismiss in a new Function0 on every call.
        host.updateParameters(onDismiss, properties, layoutDirection);
        return Unit.INSTANCE;
    }
}
