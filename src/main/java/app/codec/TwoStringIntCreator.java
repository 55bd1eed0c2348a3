package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoStringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wb.b_2.v(parcel);
        String one = null, two = null;
        int three = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    one = wb.b_2.f(header, parcel);
                    break;
                case '\u0003':
                    two = wb.b_2.f(header, parcel);
                    break;
                case '\u0004':
                    three = wb.b_2.q(header, parcel);
                    break;
                default:
                    wb.b_2.u(header, parcel);
                    break;
            }
        }
        wb.b_2.j(end, parcel);
        return new TwoStringIntRecord(one, two, three);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TwoStringIntRecord[i];
    }
}
