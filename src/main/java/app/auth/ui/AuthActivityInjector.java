/*
 * Calls inject() on the held Hilt_YLAuthActivity as soon as the OnContextAvailableListener
 * callback reports a Context, so the activity's members are injected at that point.
 */
package app.auth.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.auth.presentation.view.Hilt_YLAuthActivity;

public final class AuthActivityInjector implements OnContextAvailableListener {

    public final Hilt_YLAuthActivity activity;

    public AuthActivityInjector(Hilt_YLAuthActivity hilt_YLAuthActivity) {
        this.activity = hilt_YLAuthActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
