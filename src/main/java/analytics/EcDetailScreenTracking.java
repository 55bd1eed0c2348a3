/*
 * Records a view of the EC_DETAIL screen when subscribed as a Completable source. It checks its
 * four fields for null, stores title and screenNameId through setScreenName, and reports the view
 * through trackScreenView and sendScreen. It then sends a page view keyed by id and completes the
 * emitter.
 */
package analytics;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import io.reactivex.CompletableOnSubscribe;

import io.reactivex.CompletableEmitter;

public final class EcDetailScreenTracking implements CompletableOnSubscribe{

    public final String title;
    public final String screenNameId;
    public final Activity activity;
    public final String id;

    public EcDetailScreenTracking(final Activity activity, final String title, final String screenNameId,  final String id) {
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

        // Runs before both screen calls below. screenNameId goes to setScreenName and
        // trackScreenView, while sendScreen gets null in that position.
        AnalyticsManager.INSTANCE.setScreenName(title, screenId);

        AnalyticsScreen ecDetail = AnalyticsScreen.EC_DETAIL;

        AnalyticsManager.trackScreenView(activity, ecDetail, title, screenId);
        AnalyticsManager.sendScreen(activity, ecDetail, title, null);
        // id is used only for this page view.
        AnalyticsManager.sendPageView(id, title);
        callback.onComplete();
    }

}
