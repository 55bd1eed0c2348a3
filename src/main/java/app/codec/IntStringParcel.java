/*
 * Immutable pair of an int code and a string label, written to a parcel as one object. The code
 * goes under field id 1 and the label under id 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class IntStringParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntStringParcel> CREATOR = new IntStringParcelCreator();
    public final int code;
    public final String label;

    public IntStringParcel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a position that endObject needs to close the object, so both calls
        // must bracket all the field writes.
        int pos = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeInt(dest, 1, code);
        ParcelWriter.writeString(dest, 2, label);
        ParcelWriter.endObject(pos, dest);
    }
}
