/*
 * Builds objects from a Bundle and forwards a stored int to listeners, with the int field d
 * choosing what to do. In e, d selects between two decoders: one rebuilds an x4.s_2 from a flag
 * pair, the other rebuilds an n0_2 from a string and a list of x4.r_2 entries. In invoke, d is
 * passed to the listener as the position discontinuity argument. The four-argument constructor
 * keeps only d and drops its other arguments.
 */
package g5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import x4.i0_2;
import x4.n0_2;

public final class f_2 implements a5.q_2.a_2, x4.h_2.a_2, zc.a_2.c_2 {
    public final int d;

    public f_2(int kind) {
        this.d = kind;
    }

    public f_2(int kind, x4.h0_2.d_2 oldPosition, x4.h0_2.d_2 newPosition, b_2.a_2 playerEvents) {
        this.d = kind;
    }

    @Override
    public final x4.h_2 e(Bundle bundle) {
        switch (this.d) {
            case 0:
                // A missing key reads as -1, so a5.a_2.b receives false unless the bundle holds 0
                // under i0_2.d.
                a5.a_2.b(bundle.getInt(i0_2.d, -1) == 0);
                // The one-argument x4.s_2 constructor is used only when the h flag is present.
                // Otherwise the no-argument form is used.
                if (bundle.getBoolean(x4.s_2.h, false)) {
                    return new x4.s_2(bundle.getBoolean(x4.s_2.i, false));
                }
                return new x4.s_2();
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(n0_2.i);
                ff.t_2 formats;
                // A bundle without the list still decodes, with an empty format array.
                if (parcelableArrayList == null) {
                    ff.v_2.b_2 emptyMarker = ff.v_2.e;
                    formats = ff.n0_2.h;
                } else {
                    formats = a5.c_2.a(x4.r_2.Q0, parcelableArrayList);
                }
                // A missing string key yields "" rather than null.
                return new n0_2(bundle.getString(n0_2.j, ""), (x4.r_2[]) formats.toArray(new x4.r_2[0]));
        }
    }

    @Override // a5.q_2.a_2
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        Objects.requireNonNull(listener);
        listener.onPositionDiscontinuity(this.d);
    }
}
