/*
 * Parcelable pair of a string list and a typed item list. The parcel constructor reads them in the
 * same order that writeToParcel writes them, names then items, so the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SearchResultsParcel implements Parcelable {
    public static final Parcelable.Creator<SearchResultsParcel> CREATOR = new SearchResultCreator((byte) 2);
    public final ArrayList names;
    public final ArrayList items;

    public SearchResultsParcel(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(SearchResultItem.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
