package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wb.b_2.v(parcel);
        String firstField = null, secondField = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    firstField = wb.b_2.f(header, parcel);
                    break;
                case '\u0003':
                    secondField = wb.b_2.f(header, parcel);
                    break;
                default:
                    wb.b_2.u(header, parcel);
                    break;
            }
        }
        wb.b_2.j(end, parcel);
        return new TwoFieldRecord(firstField, secondField);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TwoFieldRecord[i];
    }
}
