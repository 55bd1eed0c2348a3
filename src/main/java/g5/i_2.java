/*
 * Either null-checks a listener or hands it the stored f5.f_2 payload, depending on kind d.
 */
package g5;

public final class i_2 implements a5.q_2.a_2 {
    public final int d;
    public final f5.f_2 e;

    public i_2(int kind, f5.f_2 payload, b_2.a_2 playerEvents) {
        this.d = kind;
        this.e = payload;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 only null-checks through getClass. Every other kind calls a(e) on the listener.
        switch (this.d) {
            case 0:
                b_2 componentFactory = (b_2) listener;
                componentFactory.getClass();
                return;
            default:
                ((b_2) listener).a(this.e);
                return;
        }
    }
}
