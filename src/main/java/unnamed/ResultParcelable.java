/*
 * Writes a result into a Parcel as four numbered fields inside one header: extras, the item array,
 * a status code and a payload. endHeader fills in the header's size once all fields are written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ResultParcelableCreator((byte)0);
    public Bundle extras;
    public ResultItem[] items;
    public int status;
    public ResultPayload payload;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeArray(parcel, 2, this.items, i);
        int i2 = this.status;
        // The int status gets its own field header for id 3 with a 4-byte size, followed by the
        // raw value.
        ParcelWriter.writeHeaderSize(parcel, 3, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeParcelable(parcel, 4, this.payload, i);
        ParcelWriter.endHeader(parcel, start);
    }
}
