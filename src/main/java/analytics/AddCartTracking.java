package analytics;

import android.app.Activity;

import internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

import reactive.ResultCallback;

import completion.ResultCallbacks;

/**
 * Reports the add-to-cart event, then signals completion. Every field must be non-null when
 * onResult runs.
 */
public final class AddCartTracking implements ResultCallback {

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
    public final void onResult(final ResultCallbacks.CompletionCallback callback) {
        final AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Activity activity = this.activity;
        // Each field is checked before use, so a null fails here before any event is sent.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String category = this.category;
        Intrinsics.checkNotNullParameter(category, "$category");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        String label = this.label;
        Intrinsics.checkNotNullParameter(label, "$label");

        AnalyticsEventTracking ec_add_cart = AnalyticsEventTracking.EC_ADD_CART;

        // The 144 mask tells the $default helper which parameters to fill with their defaults, so
        // the nulls passed in those places are ignored.
        AnalyticsManager.sendEvent$default(analyticsManager, activity, ec_add_cart, category, action, null, label,null,null,144);
        // Completion is signalled only after sendEvent returns; if it throws, the callback is
        // never completed.
        callback.complete();
    }

}
