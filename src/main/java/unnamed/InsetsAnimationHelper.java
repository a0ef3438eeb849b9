/*
 * Wraps window-insets animation handling so that callers do not branch on the platform level. From
 * SDK 30 up, the constructor builds an ed3 over the platform object from aq2.i, and
 * setWindowInsetsCallback registers a dd3 wrapper as the view's animation callback; a null
 * callback clears it. Below SDK 30, a cd3 holds the type, interpolator and duration. A bd3
 * listener is stored in a view tag and installed as the apply-insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InsetsAnimationHelper {
    public fd3 impl;

    public InsetsAnimationHelper(int type, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ed3(aq2.i(type, interpolator, duration));
        } else {
            this.impl = new cd3(type, interpolator, duration);
        }
    }

    public static void setWindowInsetsCallback(View view, xc3 callback) {
        int i = Build.VERSION.SDK_INT;
        bd3 listener = null;
        dd3 platformCallback = null;
        if (i >= 30) {
            if (callback != null) {
                platformCallback = new dd3(callback);
            }
            view.setWindowInsetsAnimationCallback(platformCallback);
            return;
        }
        PathInterpolator pathInterpolator = cd3.e;
        if (callback != null) {
            listener = new bd3(view, callback);
        }
        // The listener is stored in the tag even when it is not installed below, and a null
        // callback stores null.
        view.setTag(2131296402, listener);
        // Only take over inset dispatch when no other listener is registered on the view.
        if (view.getTag(2131296392) == null && view.getTag(2131296393) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
