/*
 * Rebuilds a StringPairValue from a parcel. Field id 2 supplies the name and id 3 the label, with
 * ids taken from the low 16 bits of each header. Other ids are skipped, and missing strings stay
 * null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String label = null;
        String name = null;
        int end = ParcelReader.readHeader(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            char field = (char) header;
            if (field == 2) {
                name = ParcelReader.readString(header, in);
            } else if (field == 3) {
                label = ParcelReader.readString(header, in);
            } else {
                ParcelReader.skipField(header, in);
            }
        }
        // Called once the loop reaches end, with the end position from readHeader.
        ParcelReader.checkEnd(end, in);
        return new StringPairValue(name, label);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairValue[size];
    }
}
