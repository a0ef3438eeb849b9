/*
 * A Runnable that defers one CoreInitializer step. When run, it passes the stored initializer and
 * context to CoreInitializer.b if kind is 0, and to CoreInitializer.a for any other kind.
 */
package unnamed;

import android.content.Context;

import com.razorpay.CoreInitializer;

public final class CoreInitializerTask implements Runnable {
    /**
     * Only 0 is singled out; every other byte takes the same branch.
     */
    public final byte kind;
    public final CoreInitializer initializer;
    public final Context context;

    public CoreInitializerTask(CoreInitializer initializer, Context context, byte kind) {
        this.kind = kind;
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CoreInitializer.b(this.initializer, this.context);
                break;
            default:
                CoreInitializer.a(this.initializer, this.context);
                break;
        }
    }
}
