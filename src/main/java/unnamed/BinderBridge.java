/*
 * Wraps an IBinder and a string by handing both to its superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.common.zza;

import android.os.IBinder;

public final class BinderBridge extends zza {
    public BinderBridge(IBinder iBinder, String str, byte b) {
        super(iBinder, str);
    }
}
