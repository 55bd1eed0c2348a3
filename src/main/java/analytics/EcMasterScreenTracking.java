/*
 * Records a view of the EC_MASTER screen each time it is subscribed as a Completable source. After
 * null-checking all four fields, it sets the screen name, reports the screen through
 * trackScreenView and sendScreen, sends a page view for id and title, and then completes. It
 * differs from the detail-screen tracker only in the screen constant.
 */
package analytics;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import io.reactivex.CompletableOnSubscribe;

import io.reactivex.CompletableEmitter;

public final class EcMasterScreenTracking implements CompletableOnSubscribe{

    public final String title;
    public final String screenNameId;
    public final Activity activity;
    public final String id;

    public EcMasterScreenTracking(final Activity activity, final String title, final String screenNameId,  final String id) {
        this.title = title;
        this.screenNameId = screenNameId;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void subscribe(final CompletableEmitter callback) {
        final AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");

        String screenId = this.screenNameId;
        Intrinsics.checkNotNullParameter(screenId, "$screenNameId");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");

        // Comes first, ahead of the screen reports. Only trackScreenView receives screenNameId
        // again; sendScreen is passed null for it.
        AnalyticsManager.INSTANCE.setScreenName(title, screenId);

        AnalyticsScreen ecMaster = AnalyticsScreen.EC_MASTER;

        AnalyticsManager.trackScreenView(activity, ecMaster, title, screenId);
        AnalyticsManager.sendScreen(activity, ecMaster, title, null);
        // The id field matters only to this call.
        AnalyticsManager.sendPageView(id, title);
        callback.onComplete();
    }

}
