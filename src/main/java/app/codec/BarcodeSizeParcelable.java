/*
 * Parcelable pair of a size and an enabled flag, written under ids 1 and 2, the same ids
 * BarcodeSizeCreator reads.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import parcels.ParcelableBase;

public final class BarcodeSizeParcelable extends ParcelableBase {

    public static final Parcelable.Creator<BarcodeSizeParcelable> CREATOR = new BarcodeSizeCreator();

    public final int size;

    public final boolean enabled;

    public BarcodeSizeParcelable(int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader needs the position that beginHeader returned, and both field writes must
        // fall between the two calls.
        int r = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.size);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.finishHeader(r, parcel);
    }
}
