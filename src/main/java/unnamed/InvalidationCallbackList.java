/*
 * Callback list for Room's multi-instance invalidation service that drops a client's name when its
 * process dies, keyed by the Integer cookie registered with the callback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        this.service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
