/*
 * Decides from a pointer event's changes and its underlying InputEvent whether the event counts.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class ek2 {
    public static final me1 a = dg2.Y;

    /**
     * Returns at the first change whose `i` is not 2, true only if the InputEvent is from the
     * mouse or touchpad source. If every change has `i` 2, or there are no changes, it returns
     * true.
     */
    public static final boolean a(t32 pointerEvent) {
        List changes = pointerEvent.a;
        int size = changes.size();
        for (int index = 0; index < size; index++) {
            if (((a42) changes.get(index)).i != 2) {
                // 8194 is the mouse source, 1048584 the touchpad source
                InputEvent inputEvent = pointerEvent.a();
                if (inputEvent == null || !inputEvent.isFromSource(8194)) {
                    // A null InputEvent fails both source checks, so the result is false.
                    InputEvent fallbackEvent = pointerEvent.a();
                    return fallbackEvent != null && fallbackEvent.isFromSource(1048584);
                }
                return true;
            }
        }
        return true;
    }
}
