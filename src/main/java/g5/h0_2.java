/*
 * Holds an optional wrapper around an Android LogSessionId. Below API 31 the no-argument
 * constructor creates it with a null holder. From API 31 on, callers pass a LogSessionId, which is
 * wrapped in a_2.
 */
package g5;

import android.media.metrics.LogSessionId;

public final class h0_2 {

    public final a_2 a;

    // Below API 31 an instance without a session id is created up front.
    static {
        if (a5.h0_2.a < 31) {
            h0_2 unset = new h0_2();
        } else {
            int defaultValue = a_2.b;
        }
    }

    public h0_2(LogSessionId logSessionId) {
        this(new a_2(logSessionId));
    }

    public h0_2() {
        this((a_2) null);
        // The result of a5.h0_2.a < 31 goes to a5.a_2.d, so the null-holder form is meant only for
        // API levels below 31.
        a5.a_2.d(a5.h0_2.a < 31);
    }

    public h0_2(a_2 holder) {
        this.a = holder;
    }

    /**
     * Wraps a single LogSessionId so the outer class can hold it.
     */
    public static final class a_2 {
        public static final int b;
        public final LogSessionId a;

        static {
            b = 0;
            LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public a_2(LogSessionId logSessionId) {
            this.a = logSessionId;
        }
    }
}
