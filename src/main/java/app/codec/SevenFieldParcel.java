/*
 * Immutable set of seven strings, written to a parcel as one object. The constructor stores its
 * arguments in order as firstValue through seventhValue, and writeToParcel writes them under field
 * ids 1 to 7 in that same order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class SevenFieldParcel extends ParcelableBase {
    public static final Parcelable.Creator<SevenFieldParcel> CREATOR = new SevenFieldParcelCreator();
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;
    public final String sixthValue;
    public final String seventhValue;

    public SevenFieldParcel(String alpha, String beta, String gamma,
                            String delta, String epsilon, String zeta, String eta) {
        this.firstValue = alpha;
        this.secondValue = beta;
        this.thirdValue = gamma;
        this.fourthValue = delta;
        this.fifthValue = epsilon;
        this.sixthValue = zeta;
        this.seventhValue = eta;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from beginObject must be passed to endObject after the last field so the
        // object is closed around all seven strings.
        int pos = ParcelWriter.beginObject(20293, dest);
        // The field id matches each value's place in the constructor; changing an id changes which
        // field a reader gets.
        ParcelWriter.writeString(dest, 1, firstValue);
        ParcelWriter.writeString(dest, 2, secondValue);
        ParcelWriter.writeString(dest, 3, thirdValue);
        ParcelWriter.writeString(dest, 4, fourthValue);
        ParcelWriter.writeString(dest, 5, fifthValue);
        ParcelWriter.writeString(dest, 6, sixthValue);
        ParcelWriter.writeString(dest, 7, seventhValue);
        ParcelWriter.endObject(pos, dest);
    }
}
