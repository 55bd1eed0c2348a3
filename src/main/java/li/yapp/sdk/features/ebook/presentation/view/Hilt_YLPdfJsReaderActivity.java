/*
 * Hilt base for YLPdfJsReaderActivity, matching the book reader's base: a listener injects the
 * activity once its context is available, and the ActivityComponentManager is created on first use
 * behind a lock. It returns Hilt's default ViewModel factory and tells ApplicationStateMonitor
 * about every onStart and onStop.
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
public abstract class Hilt_YLPdfJsReaderActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * The volatile read plus the lock in getComponentManager ensure only one manager is created,
     * and that other threads see it fully built.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Receives the Trace set through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    public Hilt_YLPdfJsReaderActivity() {
        // Added in the constructor, so the PDF reader is injected as soon as a context is
        // available.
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
            // Flipping the flag before injecting makes any further context callback a no-op.
            injected = true;
            ((YLPdfJsReaderActivity_GeneratedInjector) generatedComponent()).injectYLPdfJsReaderActivity((YLPdfJsReaderActivity) this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called once the framework start has finished, and mirrored by activityStopped in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
