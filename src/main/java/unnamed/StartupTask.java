/*
 * Runnable that runs one startup step for the given context, chosen by kind. Kind 0 calls the
 * imported core initializer. Kind 1 forwards a kind 2 task to a background thread. Kind 2
 * schedules a StartupAction of kind 1 on Modifiers.defaultScope. Every other kind calls the
 * imported second initializer.
 */
package unnamed;

import android.content.Context;

import com.razorpay.CoreInitializer$O$$$__o0Oo;
import com.razorpay.RazorpayInitializer$O$$$__o0Oo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final byte kind;
    public final Context context;

    public StartupTask(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Context context = this.context;
        switch (b) {
            case 0:
                CoreInitializer$O$$$__o0Oo.a(context);
                return;
            case 1:
                // hands kind 2 to a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new StartupTask(context, (byte) 2));
                return;
            case 2:
                Modifiers.schedule(context, new StartupAction((byte) 1), Modifiers.defaultScope, false);
                return;
            // Every kind value other than 0, 1 and 2, negative bytes included, lands here.
            default:
                RazorpayInitializer$O$$$__o0Oo.b(context);
                return;
        }
    }
}
