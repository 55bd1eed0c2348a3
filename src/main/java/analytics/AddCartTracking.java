/*
 * Sends one EC_ADD_CART analytics event when subscribed as a Completable source. The activity and
 * the three strings given to the constructor are checked for null, passed unchanged to
 * AnalyticsManager.sendEvent, and then the emitter is completed. Nothing is sent at construction,
 * and each call of subscribe sends the event again.
 */
package analytics;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import io.reactivex.CompletableOnSubscribe;

import io.reactivex.CompletableEmitter;

public final class AddCartTracking implements CompletableOnSubscribe {

    public final Activity activity;
    public final String category;
    public final String action;
    public final String label;

    public AddCartTracking(final Activity activity, final String category, final String action, final String label) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void subscribe(final CompletableEmitter callback) {
        final AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // All four fields must be non-null, label included; a null one makes its check throw
        // before the event goes out, and onComplete is never called.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");

        AnalyticsEventTracking ec_add_cart = AnalyticsEventTracking.EC_ADD_CART;

        // The nulls in the screen and extendedEventParameter places are those parameters' defaults.
        AnalyticsManager.sendEvent(activity, ec_add_cart, category, action, null, label,null,null);
        // Completion follows only a normal return from sendEvent; if sendEvent throws, this method
        // neither completes nor signals the emitter.
        callback.onComplete();
    }

}
