/*
 * Rebuilds a FiveFieldValue from a parcel. readHeader returns the end position, and tagged fields
 * are read until the data position reaches it. Each field's id is the low 16 bits of its header,
 * taken by the char cast. Ids 1 to 4 are ints, id 5 is a long, and any other id is skipped, so
 * unknown fields do not stop parsing.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class FiveFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        // Fields absent from the parcel keep these zero defaults.
        int alpha = 0;
        int beta = 0;
        int gamma = 0;
        int delta = 0;
        long epsilon = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The char cast keeps the low 16 bits; for example, header 0x00040003 selects case 3.
            switch ((char) header) {
                case 1:
                    alpha = ParcelReader.readInt(header, in);
                    break;
                case 2:
                    beta = ParcelReader.readInt(header, in);
                    break;
                case 3:
                    gamma = ParcelReader.readInt(header, in);
                    break;
                case 4:
                    delta = ParcelReader.readInt(header, in);
                    break;
                case 5:
                    epsilon = ParcelReader.readLong(header, in);
                    break;
                default:
                    ParcelReader.skipField(header, in);
                    break;
            }
        }
        // Runs after the loop, using the end position from readHeader.
        ParcelReader.checkEnd(end, in);
        return new FiveFieldValue(alpha, beta, gamma, delta, epsilon);
    }

    @Override
    public final Object[] newArray(int size) {
        // The new array's elements are all null until the caller fills them.
        return new FiveFieldValue[size];
    }
}
