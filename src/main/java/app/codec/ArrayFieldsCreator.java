package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArrayFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wb.b_2.v(parcel);
        RootRecord root = null;
        String substring = null;
        String regionCode = null;
        ListedRecord[] vcEntries = null;
        StatementRecord[] statements = null;
        String[] chunks = null;
        PredicateRecord[] predicates = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    root = wb.b_2.e(parcel, header, RootRecord.CREATOR);
                    break;
                case '\u0003':
                    substring = wb.b_2.f(header, parcel);
                    break;
                case '\u0004':
                    regionCode = wb.b_2.f(header, parcel);
                    break;
                case '\u0005':
                    vcEntries = wb.b_2.h(parcel, header, ListedRecord.CREATOR);
                    break;
                case '\u0006':
                    statements = wb.b_2.h(parcel, header, StatementRecord.CREATOR);
                    break;
                case '\u0007':
                    chunks = wb.b_2.g(header, parcel);
                    break;
                case '\b':
                    predicates = wb.b_2.h(parcel, header, PredicateRecord.CREATOR);
                    break;
                default:
                    wb.b_2.u(header, parcel);
                    break;
            }
        }
        wb.b_2.j(end, parcel);
        return new ArrayFieldsRecord(root, substring, regionCode, vcEntries, statements, chunks, predicates);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ArrayFieldsRecord[i];
    }
}
