/*
 * Null-checks a listener or reports a video size to it, depending on kind d.
 */
package g5;

import java.util.Objects;

import x4.r0_2;

public final class k implements a5.q_2.a_2 {
    public final int d;
    public final x4.h_2 e;

    public k(b_2.a_2 playerEvents, x4.h_2 videoSize, int kind) {
        this.d = kind;
        this.e = videoSize;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.d) {
            case 0:
                b_2 listener = (b_2) obj;
                Objects.requireNonNull(listener);
                return;
            default:
                // Outside kind 0, e must be an r0_2, or the cast throws before the listener is
                // called.
                r0_2 size = (r0_2) this.e;
                ((b_2) obj).onVideoSizeChanged(size);
                int dimension = size.d;
                return;
        }
    }
}
