/*
 * Gives a FragmentActivity a lazily built Hilt activity component and injects it once, as soon as
 * the activity's Context becomes available. generatedComponent() and componentManager() both go
 * through componentManagerInternal(), which creates the manager the first time it is asked for.
 * inject() then casts that component to the injector type and hands it this activity. The activity
 * also keeps a trace field and tells the application state monitor about each start and stop.
 */
package li.yapp.sdk.di.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_ForPreviewHiltFragmentActivity extends FragmentActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Volatile so the unlocked null check in componentManagerInternal() never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected;
    public Trace _nr_trace;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    /**
     * Injection is deferred to the context-available callback, so injected members are not yet set
     * while the constructor runs.
     */
    public Hilt_ForPreviewHiltFragmentActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call does nothing, even one made
            // during injection. The cast requires this instance to be a
            // ForPreviewHiltFragmentActivity.
            this.injected = true;
            ((ForPreviewHiltFragmentActivity_GeneratedInjector) generatedComponent()).injectForPreviewHiltFragmentActivity((ForPreviewHiltFragmentActivity) this);
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported after super.onStart(); the stop report likewise comes after super.onStop().
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
