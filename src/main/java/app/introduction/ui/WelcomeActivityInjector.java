/*
 * Listener that triggers dependency injection of the welcome activity once a context becomes
 * available to it.
 */
package app.introduction.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import li.yapp.sdk.features.introduction.presentation.view.Hilt_YLWelcomeActivity;

public final class WelcomeActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLWelcomeActivity activity;

    public WelcomeActivityInjector(Hilt_YLWelcomeActivity hilt_YLWelcomeActivity) {
        this.activity = hilt_YLWelcomeActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The supplied context is not used; injection runs on the activity captured at
        // construction.
        this.activity.inject();
    }
}
