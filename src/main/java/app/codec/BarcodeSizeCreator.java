/*
 * Rebuilds a BarcodeSizeParcelable from a parcel by reading tagged fields until it reaches the end
 * that the header declares.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class BarcodeSizeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // These defaults stay in place when a field is absent: size 0 and enabled false.
        int size = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as its id. Id 1 is the size,
            // id 2 is the enabled flag, and any other id is skipped, so unknown fields are
            // tolerated.
            switch ((char) readInt) {
                case 1:
                    size = ParcelReader.readInt(readInt, parcel);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the declared end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new BarcodeSizeParcelable(size, enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BarcodeSizeParcelable[i];
    }
}
