package unnamed;

import android.os.IBinder;

/**
 * Thin subclass that passes all arguments unchanged to BinderBase.
 */
public final class BinderBridge extends BinderBase {
    public BinderBridge(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
