/*
 * Runs the activity's dependency injection through inject as soon as a Context becomes available;
 * the Context passed in is not read.
 */
package app.adapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.Hilt_YLSplashActivity;

public final class SplashInjector implements OnContextAvailableListener {
    public final Hilt_YLSplashActivity activity;

    public SplashInjector(Hilt_YLSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
