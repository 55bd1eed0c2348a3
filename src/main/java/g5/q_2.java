/*
 * Keeps a kind d that picks between two null checks on the listener. The checks differ only in
 * using getClass or Objects.requireNonNull, and both throw NullPointerException on null.
 */
package g5;

import java.util.Objects;

public final class q_2 implements a5.q_2.a_2 {
    public final int d;

    public q_2(int kind, b_2.a_2 playerEvents, boolean flag) {
        this.d = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.d) {
            case 0:
                b_2 listener = (b_2) obj;
                listener.getClass();
                return;
            default:
                b_2 defaultListener = (b_2) obj;
                Objects.requireNonNull(defaultListener);
                return;
        }
    }
}
