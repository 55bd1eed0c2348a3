/*
 * Holds the two parent graphs from construction and the activity from activity(...), then hands
 * all three to a new ActivityComponentImpl in build().
 * ActivityRetainedComponentImpl.activityComponentBuilder() returns a fresh builder on each call,
 * so the activity set here is never shared between calls.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity instance. The activity must be set before build().
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws if activity(...) was never called; a second activity(...) call before build()
        // replaces the first activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(appComponent, retainedComponent, activity);
    }
}
