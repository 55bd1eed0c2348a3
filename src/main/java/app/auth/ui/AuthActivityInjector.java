package app.auth.ui;

import android.content.Context;

import e.b_2;

import li.yapp.sdk.features.auth.presentation.view.Hilt_YLAuthActivity;

/**
 * Calls the activity's inject() from a callback that receives a Context, which goes unused.
 */
public final class AuthActivityInjector implements b_2 {

    public final Hilt_YLAuthActivity activity;

    public AuthActivityInjector(Hilt_YLAuthActivity hilt_YLAuthActivity) {
        this.activity = hilt_YLAuthActivity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
