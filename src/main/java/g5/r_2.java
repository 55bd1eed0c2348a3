/*
 * Serves two roles. invoke null-checks a listener. run continues a splash screen: it sends a UUID
 * for the activity, then launches StartNextActivityCoroutine with the stored URL.
 */
package g5;

import java.util.Objects;

import app.adapters.StartNextActivityCoroutine;
import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.misc.YLAmostyleUtil;
import ve.z0_2;

public final class r_2 implements a5.q_2.a_2, vj.a_2 {
    public final int d;
    public final Object e;
    public final Object f;

    /**
     * run needs e to be a YLSplashActivity and f a String; invoke uses neither.
     */
    public r_2(int kind, Object activity, Object url) {
        this.d = kind;
        this.e = activity;
        this.f = url;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.d) {
            case 0:
                b_2 listener = (b_2) obj;
                Objects.requireNonNull(listener);
                return;
            default:
                b_2 defaultListener = (b_2) obj;
                Objects.requireNonNull(defaultListener);
                return;
        }
    }

    @Override
    public final void run() {
        YLSplashActivity activity = (YLSplashActivity) this.e;
        String urlString = (String) this.f;
        YLSplashActivity.Companion companion = YLSplashActivity.Companion_2;
        il.l_2.f(activity, "this$0");
        // The UUID is sent before the coroutine is launched.
        YLAmostyleUtil.INSTANCE.sendUuid(activity);
        // The coroutine runs in the scope that z0_2.G derives from the activity.
        ao.e_2.b(z0_2.G(activity), null, 0, new StartNextActivityCoroutine(activity, urlString, null), 3);
    }
}
