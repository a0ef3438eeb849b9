/*
 * Builds one of several activity-bound objects on demand, with the branch picked by a step byte
 * fixed at construction; b() returns the built object, or Unit.a for step 0.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityInitAction implements co0 {
    public final byte step;
    public final pu activity;

    public ActivityInitAction(pu activity, byte step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.step) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.a;
            case 1:
                // Wraps activity.l with a fresh step-0 action, whose b() calls reportFullyDrawn
                // when it runs.
                return new bo0(this.activity.l, new ActivityInitAction(this.activity, (byte) 0));
            case 2:
                m80 instance = new m80();
                this.activity.a().g(instance);
                return instance;
            case 3:
                // Intent extras are passed as null when the activity has no intent.
                return new zg2(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            default:
                // Any step other than 0 to 3 lands here. Below API 33, created is returned with no
                // registration. Off the main thread, the posted work runs after this method has
                // returned.
                iu1 created = new iu1(new du(this.activity, (byte) 0));
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!g41.l(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new a(this.activity, created, (byte) 3));
                    } else {
                        this.activity.g.a(new fu(created, this.activity));
                    }
                }
                return created;
        }
    }
}
