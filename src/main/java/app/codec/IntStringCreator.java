/*
 * Rebuilds an IntStringValue from a parcel. Field id 2 supplies the int code and id 3 the string
 * label, with ids taken from the low 16 bits of each header. Other ids are skipped. A missing code
 * stays 0 and a missing label stays null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String label = null;
        int code = 0;
        int end = ParcelReader.readHeader(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            char name = (char) header;
            if (name == 2) {
                code = ParcelReader.readInt(header, in);
            } else if (name == 3) {
                label = ParcelReader.readString(header, in);
            } else {
                ParcelReader.skipField(header, in);
            }
        }
        // Called once the data position reaches end, with that same end value.
        ParcelReader.checkEnd(end, in);
        return new IntStringValue(code, label);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringValue[size];
    }
}
