/*
 * Builds, for one track group, a list with one s5.h_2.f_2 per track. The config is held in d and
 * the media id in e.
 */
package g5;

import ff.m0_2;
import ff.n0_2;

public final class j_2 implements a5.q_2.a_2, s5.h_2.g.a_2, zc.a_2.b_2 {
    public final Object d;
    public final Object e;

    public j_2(Object config, Object mediaId) {
        this.d = config;
        this.e = mediaId;
    }

    @Override // a5.q_2.a_2
    public final void invoke(Object obj) {
        b_2 instance = (b_2) obj;
        instance.getClass();
    }

    @Override
    public final n0_2 b(int groupIndex, x4.n0_2 group, int[] support) {
        s5.h_2.c_2 config = (s5.h_2.c_2) this.d;
        String mediaId = (String) this.e;
        m0_2<Integer> supportedTypes = s5.h_2.j;
        ff.v_2.b_2 emptyMarker = ff.v_2.e;
        ff.v_2.a_2 builder = new ff.v_2.a_2<>();
        for (int index = 0; index < group.d; index++) {
            builder.b(new s5.h_2.f_2(groupIndex, group, index, config, support[index], mediaId));
        }
        return builder.e();
    }
}
