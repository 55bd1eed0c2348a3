/*
 * Sends one EC_MOVE_CART analytics event whenever it is subscribed as a Completable source. The
 * stored activity and the category, action and label strings are null-checked, forwarded to
 * AnalyticsManager.sendEvent, and then the emitter is completed. Nothing happens until subscribe
 * is called.
 */
package analytics;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import io.reactivex.CompletableOnSubscribe;

import io.reactivex.CompletableEmitter;

public final class MoveCartTracking implements CompletableOnSubscribe {

    public final Activity activity;
    public final String category;
    public final String action;
    public final String label;

    public MoveCartTracking(final Activity activity, final String category, final String action, final String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(final CompletableEmitter callback) {
        final AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // Every field, including label, has to be non-null; the first null one throws here, before
        // sendEvent, and the emitter is never completed.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");

        AnalyticsEventTracking ec_move_cart = AnalyticsEventTracking.EC_MOVE_CART;

        // The nulls in the screen and extendedEventParameter places are those parameters' defaults.
        AnalyticsManager.sendEvent(activity, ec_move_cart, category, action, null, label,null,null);
        // Only reached after a normal return from sendEvent.
        callback.onComplete();
    }

}
