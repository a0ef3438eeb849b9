/*
 * Binder stub for oz0 that receives string arrays from other processes. Transaction 1 reads a
 * string array and passes it to `c`. `c` hands the names and the gl1 client to `p72.t` on the
 * client's `d` scope.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class el1 extends Binder implements oz0 {
    public final gl1 c;

    public el1(gl1 client) {
        this.c = client;
        // Registers this object under the interface descriptor for local lookups.
        attachInterface(this, oz0.a);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void c(String[] names) {
        // A null array throws here, before any task is started.
        names.getClass();
        gl1 client = this.c;
        p72.t(client.d, null, null, new i(names, client, null, (byte) 19), 3);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1..16777215 are user transactions; 1598968902 is the interface descriptor query
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(oz0.a);
        }
        if (code == 1598968902) {
            reply.writeString(oz0.a);
            return true;
        }
        // Codes other than 1 and the descriptor query go to the Binder default handling.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        c(data.createStringArray());
        return true;
    }
}
