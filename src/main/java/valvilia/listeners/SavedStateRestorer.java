/*
 * A small object whose single int classId serves each interface differently. e rebuilds a saved
 * x4.h_2 from a Bundle and picks the type by classId, getValue uses classId as a color, and run
 * does no work. Only the restore path has logic, and it falls back to defaults when keys are
 * missing.
 */
package valvilia.listeners;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.misc.YLAmostyleUtil;

import x4.h0_2;

public final class SavedStateRestorer implements p9.e_2, x4.h_2.a_2, vj.a_2 {
    public final int classId;

    public SavedStateRestorer(int i) {
        this.classId = i;
    }

    @Override // x4.h_2.a_2
    public x4.h_2 e(Bundle bundle) {
        x4.h_2 result;
        switch (this.classId) {
            case 0:
                // Absent numeric keys read as 0 and an absent boolean as false. Absent arrays are
                // replaced by empty ones below, so the constructor never gets null.
                long j = bundle.getLong(x4.c_2.a_2.l);
                int i = bundle.getInt(x4.c_2.a_2.m);
                int i2 = bundle.getInt(x4.c_2.a_2.s);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(x4.c_2.a_2.n);
                int[] intArray = bundle.getIntArray(x4.c_2.a_2.o);
                long[] longArray = bundle.getLongArray(x4.c_2.a_2.p);
                long j2 = bundle.getLong(x4.c_2.a_2.q);
                boolean z = bundle.getBoolean(x4.c_2.a_2.r);
                if (intArray == null) {
                    intArray = new int[0];
                }
                Uri[] uriArr = parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                if (longArray == null) {
                    longArray = new long[0];
                }
                result = new x4.c_2.a_2(j, i, i2, intArray, uriArr, longArray, j2, z);
                break;
            default:
                // Each listed integer becomes a key set to true, e.g. [3, 7] gives keys 3 and 7. A
                // missing list yields the shared h0_2.a_2.e instead of a new object.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(h0_2.a_2.f);
                if (integerArrayList == null) {
                    result = h0_2.a_2.e;
                } else {
                    SparseBooleanArray array = new SparseBooleanArray();
                    for (int index = 0; index < integerArrayList.size(); index++) {
                        array.append(integerArrayList.get(index).intValue(), true);
                    }
                    result = new h0_2.a_2(new x4.p_2(array));
                }
                break;
        }
        return result;
    }

    @Override
    public PorterDuffColorFilter getValue() {
        YLValviLiaSearchMultipleSelectionFragment.Companion companion = YLValviLiaSearchMultipleSelectionFragment.Companion;
        // classId here is the filter color as an ARGB int. SRC_ATOP tints the drawn pixels while
        // keeping their alpha.
        return new PorterDuffColorFilter(this.classId, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void run() {
        YLAmostyleUtil yLAmostyleUtil = YLAmostyleUtil.INSTANCE;
    }
}
