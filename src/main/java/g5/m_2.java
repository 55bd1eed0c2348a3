/*
 * Keeps only the load data from its constructor arguments and passes that data to the listener's d
 * method.
 */
package g5;

import java.io.IOException;

public final class m_2 implements a5.q_2.a_2 {

    public final o5.s_2 d;

    public m_2(b_2.a_2 playerEvents, o5.p_2 loadInfo, o5.s_2 loadData, IOException exception, boolean flag) {
        this.d = loadData;
    }

    @Override
    public final void invoke(Object listener) {
        o5.s_2 data = this.d;
        b_2 metricsListener = (b_2) listener;
        metricsListener.d(data);
    }
}
