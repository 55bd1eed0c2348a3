/*
 * Hilt base for YLBookReaderActivity that injects the activity as soon as its context becomes
 * available, building the ActivityComponentManager lazily under a lock the first time it is
 * needed. It also supplies Hilt's default ViewModel factory and reports each onStart and onStop to
 * ApplicationStateMonitor.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

@Instrumented
public abstract class Hilt_YLBookReaderActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * volatile together with componentManagerLock lets getComponentManager create only one manager
     * even when first called from several threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Stores the Trace passed in through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    public Hilt_YLBookReaderActivity() {
        // Registered in the constructor so injection runs when the activity's context arrives,
        // before code that needs injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set first so repeated context callbacks inject only once.
            injected = true;
            ((YLBookReaderActivity_GeneratedInjector) generatedComponent()).injectYLBookReaderActivity((YLBookReaderActivity) this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported after super.onStart; every start is paired with activityStopped in onStop
        // below.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
