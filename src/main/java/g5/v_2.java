/*
 * Forwards a track group and event flags to a listener. The owner w_2 supplies its h value
 * alongside the flags.
 */
package g5;

public final class v_2 implements a5.q_2.a_2, a5.q_2.b_2 {
    public final Object d;
    public final Object e;

    public v_2(Object owner, Object trackGroup) {
        this.d = owner;
        this.e = trackGroup;
    }

    @Override
    public final void invoke(Object obj) {
        b_2 metricsListener = (b_2) obj;
        metricsListener.getClass();
    }

    @Override
    public final void b(Object obj, x4.p_2 flags) {
        w_2 owner = (w_2) this.d;
        x4.h0_2 trackGroup = (x4.h0_2) this.e;
        ((b_2) obj).b(trackGroup, new b_2.b_3(flags, owner.h));
    }
}
