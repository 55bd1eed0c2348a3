// Stand-in for AppsFlyer's optional licence-verification add-on (not served by any registry). The
// AppsFlyer SDK names it; it always refuses, as no licence server is reachable.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence server"));
    }
}
