/*
 * Stores the payload in d. invoke only null-checks the listener through getClass.
 */
package g5;

public final class p_2 implements a5.q_2.a_2 {
    public final Object d;

    public p_2(b_2.a_2 playerEvents, Object payload, long time) {
        this.d = payload;
    }

    @Override
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        listener.getClass();
    }
}
