/*
 * Ignores its constructor arguments. invoke only null-checks the listener through getClass.
 */
package g5;

public final class l_2 implements a5.q_2.a_2 {

    public l_2(b_2.a_2 playerEvents, int trackType, int trackGroupLength) {
    }

    @Override
    public final void invoke(Object listenerObject) {
        b_2 listener = (b_2) listenerObject;
        listener.getClass();
    }
}
