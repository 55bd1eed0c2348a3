package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Object graph that survives configuration changes of one activity. Its only binding of its own is
 * the retained lifecycle; activity and view model components built from it share that lifecycle.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl component = this;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Scoped to this component: Hilt dispatches onCleared on the instance it got from here, so
     * every caller must receive the same lifecycle.
     */
    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    public ActivityRetainedComponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        this.activityRetainedLifecycle = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilderImpl activityComponentBuilder() {
        // A new builder on each call; every activity component shares this retained component.
        return new ActivityComponentBuilderImpl(appComponent, component);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle.get();
    }
}
