/*
 * Ignores its constructor arguments. invoke only null-checks the listener.
 */
package g5;

public final class t_2 implements a5.q_2.a_2 {

    public t_2(int kind, b_2.a_2 playerEvents, boolean flag) {
    }

    @Override
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        listener.getClass();
    }
}
