package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringsAndObjectsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wb.b_2.v(parcel);
        NestedRecord canonical = null, noFramesSent = null;
        String session = null, token = null, selector = null, provider = null, subtitle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    session = wb.b_2.f(header, parcel);
                    break;
                case '\u0003':
                    token = wb.b_2.f(header, parcel);
                    break;
                case '\u0004':
                    selector = wb.b_2.f(header, parcel);
                    break;
                case '\u0005':
                    provider = wb.b_2.f(header, parcel);
                    break;
                case '\u0006':
                    subtitle = wb.b_2.f(header, parcel);
                    break;
                case '\u0007':
                    canonical = wb.b_2.e(parcel, header, NestedRecord.CREATOR);
                    break;
                case '\b':
                    noFramesSent = wb.b_2.e(parcel, header, NestedRecord.CREATOR);
                    break;
                default:
                    wb.b_2.u(header, parcel);
                    break;
            }
        }
        wb.b_2.j(end, parcel);
        return new StringsAndObjects(session, token, selector, provider, subtitle, canonical, noFramesSent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringsAndObjects[i];
    }
}
