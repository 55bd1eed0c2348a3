/*
 * Sends an EC_SIZE_CHANGE analytics event when its result callback b runs, using the activity,
 * category, action and label captured at construction. It then reports completion to the callback
 * it was given.
 */
package app.tasks2;

import android.app.Activity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

public final class AnalyticsCallback implements rj.ResultCallback {
    public final Object activity;
    public final String category;
    public final Object action;
    public final Object label;

    /**
     * Activity, action and label are stored as Object and cast only in b, so values that are not
     * an Activity or Strings fail there with ClassCastException.
     */
    public AnalyticsCallback(Object activity, Object action, Object label, String category) {
        this.activity = activity;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public final void b(ak.ResultCallbacks.CompletionCallback callback) {
        Activity context = (Activity) this.activity;
        String action = (String) this.action;
        String label = (String) this.label;
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        il.l_2.f(context, "$activity");
        String category = this.category;
        il.l_2.f(category, "$category");
        il.l_2.f(action, "$action");
        il.l_2.f(label, "$label");
        AnalyticsManager.sendEvent$default(AnalyticsManager.INSTANCE, context, AnalyticsEventTracking.EC_SIZE_CHANGE, category, action, null, label, null, null, 144);
        // Completion is signalled only after sendEvent returns, so if a cast or the send throws,
        // a() is never reached.
        callback.a();
    }
}
