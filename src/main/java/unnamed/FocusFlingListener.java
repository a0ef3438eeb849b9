/*
 * Gesture listener that claims every event it is offered but acts only on flings. It turns a fling
 * into a focus move on the focus owner of the owner's client host. It reads the owner's locked
 * flag and axis on each fling, so changes to them apply to the next gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Turns a fling along the owner's axis into a focus move. */
public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final FlingOwner owner;

    public FocusFlingListener(FlingOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // GestureDetector drops the rest of a gesture when onDown returns false, so returning true
        // here is what lets later fling callbacks arrive.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        FlingOwner flingOwner = this.owner;
        ClientBuilder clientBuilder = flingOwner.client;
        // A locked owner ignores flings. Axis 1 reacts only to mostly horizontal flings and axis 2
        // only to mostly vertical ones. Positive velocity passes 1 to moveFocus; zero or negative
        // velocity passes 2. Example: axis 1 with velocityX -800 and velocityY 200 calls
        // moveFocus(2, false).
        if (!flingOwner.locked) {
            int i = flingOwner.axis;
            if (i == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusManager) clientBuilder.host.getFocusOwner()).moveFocus(velocityX > 0.0f ? 1 : 2, false);
                    return true;
                }
            } else if (i == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusManager) clientBuilder.host.getFocusOwner()).moveFocus(velocityY > 0.0f ? 1 : 2, false);
            }
        }
        // True is returned even when no focus moved, so every fling counts as consumed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
