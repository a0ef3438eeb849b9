/*
 * Parcelable holding a version code, an optional binder, an sx account and two flags. Its
 * `CREATOR` is an h2 built with 21. Equality compares the accounts and then the account accessors
 * behind the binders. Serialization writes each value under a numbered field id inside one
 * enclosing header, and leaves out field 2 when the binder is null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ej3 extends q0 {
    public static final Parcelable.Creator<ej3> CREATOR = new h2((byte) 21);
    public final int g;
    public final IBinder h;
    public final sx i;
    public final boolean j;
    public final boolean k;

    public ej3(int versionCode, IBinder binder, sx account, boolean forceSave, boolean saveDefault) {
        this.g = versionCode;
        this.h = binder;
        this.i = account;
        this.j = forceSave;
        this.k = saveDefault;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument returns false before the identity check is reached.
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ej3)) {
            return false;
        }
        ej3 other = (ej3) o;
        if (!this.i.equals(other.i)) {
            return false;
        }
        lz0 otherAccessor = null;
        IBinder binder = this.h;
        lz0 accessor;
        if (binder == null) {
            accessor = null;
        } else {
            int ignored = d2.d;
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // A local lz0 implementation is used directly; otherwise the binder is wrapped in an
            // al3.
            accessor = localInterface instanceof lz0 ? (lz0) localInterface : new al3(binder);
        }
        IBinder otherBinder = other.h;
        if (otherBinder != null) {
            int ignored = d2.d;
            IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            otherAccessor = localInterface instanceof lz0 ? (lz0) localInterface : new al3(otherBinder);
        }
        // Either accessor may be null here when its binder was null.
        return t80.v(accessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the enclosing header; `dd0.l0` at the end closes it.
        int header = dd0.k0(parcel, 20293);
        dd0.m0(parcel, 1, 4);
        parcel.writeInt(this.g);
        IBinder binder = this.h;
        // Field 2 is written only when a binder is present.
        if (binder != null) {
            int binderHeader = dd0.k0(parcel, 2);
            parcel.writeStrongBinder(binder);
            dd0.l0(parcel, binderHeader);
        }
        dd0.g0(parcel, 3, this.i, flags);
        dd0.m0(parcel, 4, 4);
        // Booleans travel as ints 1 or 0 under fields 4 and 5.
        parcel.writeInt(this.j ? 1 : 0);
        dd0.m0(parcel, 5, 4);
        parcel.writeInt(this.k ? 1 : 0);
        dd0.l0(parcel, header);
    }
}
