package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Parcelable creator for {@link MixedFieldParcel} instances.
 */
public final class ModelDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String text = null;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002': {
                    field2 = ParcelReader.readInt(header, parcel);
                    continue;
                }
                case '\u0003': {
                    field3 = ParcelReader.readInt(header, parcel);
                    continue;
                }
                case '\u0004': {
                    field4 = ParcelReader.readInt(header, parcel);
                    continue;
                }
                case '\u0005': {
                    field5 = ParcelReader.readInt(header, parcel);
                    continue;
                }
                case '\u0006': {
                    field6 = ParcelReader.readInt(header, parcel);
                    continue;
                }
                case '\u0007': {
                    field7 = ParcelReader.readInt(header, parcel);
                    continue;
                }
                case '\b': {
                    flag = ParcelReader.readBoolean(header, parcel);
                    continue;
                }
                case '\t': {
                    text = ParcelReader.readString(header, parcel);
                    continue;
                }
                default: {
                    ParcelReader.skipUnknown(header, parcel);
                    continue;
                }
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new MixedFieldParcel(field2, field3, field4, field5, field6, field7, flag, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MixedFieldParcel[size];
    }
}
