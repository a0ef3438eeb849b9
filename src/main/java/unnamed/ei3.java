/*
 * Waits for a broadcast whose data names the `com.google.android.gms` package. When it arrives, it
 * clears the client's `i` reference, posts message 3 to the client's handler and dismisses the
 * owner's dialog if shown. It then unregisters itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public final class ei3 extends BroadcastReceiver {
    /**
     * Context this receiver was registered with; null once it has unregistered.
     */
    public Context a;
    public final uq1 b;

    public ei3(uq1 owner) {
        this.b = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String schemeSpecificPart = data != null ? data.getSchemeSpecificPart() : null;
        // Broadcasts naming any other package are ignored.
        if ("com.google.android.gms".equals(schemeSpecificPart)) {
            uq1 owner = this.b;
            wh3 client = (wh3) ((l60) owner.i).i;
            client.i.set(null);
            Handler handler = client.m.n;
            handler.sendMessage(handler.obtainMessage(3));
            AlertDialog alertDialog = (AlertDialog) owner.h;
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            // The lock and the reset to null make a second broadcast skip `unregisterReceiver`.
            synchronized (this) {
                Context registeredContext = this.a;
                if (registeredContext != null) {
                    registeredContext.unregisterReceiver(this);
                }
                this.a = null;
            }
        }
    }
}
