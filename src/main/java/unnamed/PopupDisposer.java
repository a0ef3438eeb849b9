package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Shows the dialog while in the composition; on dispose dismisses it and disposes its composition. */
public final class PopupDisposer implements DbTask {
    private final PopupWindowHost host;

    public PopupDisposer(PopupWindowHost host, byte kind) {
        this.host = host;
    }

    @Override
    public Object invoke(Object scope) {
        host.dialog.show();
        return (DisposableEffectResult) () -> {
            host.dialog.dismiss();
            host.disposeComposition();
        };
    }
}
