/*
 * Combines a listener callback that only null-checks its argument, a component factory for cg, and
 * two static string helpers.
 */
package g5;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Objects;

public final class h_2 implements a5.q_2.a_2, cg.h_2 {

    public h_2() {
    }

    public h_2(int kind, b_2.a_2 playerEvents, boolean flag) {
    }

    @Override
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        Objects.requireNonNull(listener);
    }

    @Override
    public final Object h(cg.x_2 container) {
        // The instance is built by FirebaseInstallationsRegistrar.a from the given container.
        return FirebaseInstallationsRegistrar.a(container);
    }

    public static StringBuilder a(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Only 1 and 2 map to names. Any other value, for example b(0), returns the four-letter string
     * "null" and never a null reference.
     */
    public static String b(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (i == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }
}
