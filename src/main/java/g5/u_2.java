/*
 * Discards its constructor arguments. invoke only null-checks the listener through getClass.
 */
package g5;

public final class u_2 implements a5.q_2.a_2 {

    public u_2(b_2.a_2 playerEvents, x4.r_2 request, f5.g source) {
    }

    @Override
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        listener.getClass();
    }
}
