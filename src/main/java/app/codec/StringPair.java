/*
 * Parcelable pair of strings written as one block, with the first string as field 1 and the second
 * as field 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends wb.a_2 {
	public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
	public final String first;
	public final String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The returned position is handed back after both fields are written, which completes the
		// block.
		int headerPosition = wb.c_2.r(20293, dest);
		wb.c_2.n(dest, 1, this.first);
		wb.c_2.n(dest, 2, this.second);
		wb.c_2.s(headerPosition, dest);
	}
}
