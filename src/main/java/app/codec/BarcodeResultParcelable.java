/*
 * Parcelable barcode result that carries a kind, text, raw bytes, a label, a category, points, a
 * flag, a weight and nine optional detail objects. writeToParcel writes each field under its own
 * numbered id inside a header that beginHeader opens and finishHeader closes. CREATOR supplies
 * instances when parcels are read back.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import parcels.ParcelableBase;

public final class BarcodeResultParcelable extends ParcelableBase {

    public static final Parcelable.Creator<BarcodeResultParcelable> CREATOR = new BarcodeResultCreator();

    public int kind;

    public String text;

    public byte[] bytes;

    public String label;

    public int category;

    public Point[] points;

    public boolean flag;

    public double weight;

    public ResultDetailA detailA;

    public ResultDetailB detailB;

    public ResultDetailC detailC;

    public ResultDetailD detailD;

    public ResultDetailE detailE;

    public ResultDetailF detailF;

    public ResultDetailG detailG;

    public ResultDetailH detailH;

    public ResultDetailI detailI;

    /**
     * Leaves every field at its Java default: null references, zero numbers and false.
     */
    public BarcodeResultParcelable() {
    }

    /**
     * The parameters follow the parcel id order 2 to 18 rather than the order in which the fields
     * are declared.
     */
    public BarcodeResultParcelable(int kind, String text, String label, int category, Point[] points, ResultDetailA detailA, ResultDetailB detailB, ResultDetailC detailC, ResultDetailD detailD, ResultDetailE detailE, ResultDetailF detailF, ResultDetailG detailG, ResultDetailH detailH, ResultDetailI detailI, byte[] bytes, boolean flag, double weight) {
        this.kind = kind;
        this.text = text;
        this.bytes = bytes;
        this.label = label;
        this.category = category;
        this.points = points;
        this.flag = flag;
        this.weight = weight;
        this.detailA = detailA;
        this.detailB = detailB;
        this.detailC = detailC;
        this.detailD = detailD;
        this.detailE = detailE;
        this.detailF = detailF;
        this.detailG = detailG;
        this.detailH = detailH;
        this.detailI = detailI;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader needs at the end, so every field write
        // must come between these two calls.
        int r = ParcelWriter.beginHeader(20293, parcel);
        // The ids start at 2, and id 1 is never written. A reader matches fields by id, so
        // renumbering any id breaks parcels exchanged with the other side.
        ParcelWriter.writeInt(parcel, 2, this.kind);
        ParcelWriter.writeString(parcel, 3, this.text);
        ParcelWriter.writeString(parcel, 4, this.label);
        ParcelWriter.writeInt(parcel, 5, this.category);
        // The flags argument i is passed on to the nested array and parcelable writes.
        ParcelWriter.writeTypedArray(parcel, 6, this.points, i);
        ParcelWriter.writeParcelable(parcel, 7, this.detailA, i);
        ParcelWriter.writeParcelable(parcel, 8, this.detailB, i);
        ParcelWriter.writeParcelable(parcel, 9, this.detailC, i);
        ParcelWriter.writeParcelable(parcel, 10, this.detailD, i);
        ParcelWriter.writeParcelable(parcel, 11, this.detailE, i);
        ParcelWriter.writeParcelable(parcel, 12, this.detailF, i);
        ParcelWriter.writeParcelable(parcel, 13, this.detailG, i);
        ParcelWriter.writeParcelable(parcel, 14, this.detailH, i);
        ParcelWriter.writeParcelable(parcel, 15, this.detailI, i);
        // The bytes, flag and weight take the last ids, 16 to 18, after the nine details at ids 7
        // to 15.
        ParcelWriter.writeByteArray(parcel, 16, this.bytes);
        ParcelWriter.writeBoolean(parcel, 17, this.flag);
        ParcelWriter.writeDouble(parcel, 18, this.weight);
        ParcelWriter.finishHeader(r, parcel);
    }
}
