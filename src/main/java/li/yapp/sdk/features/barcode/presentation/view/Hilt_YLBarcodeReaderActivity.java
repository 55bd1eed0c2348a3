/*
 * Gives YLBarcodeReaderActivity an activity component that is built lazily and a member injection
 * that runs at most once. generatedComponent(), componentManager() and the view-model factory all
 * share one component manager, which is created on first use. The constructor registers a listener
 * for when the activity's Context becomes available, and the injected flag keeps later inject()
 * calls from doing anything.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.callbacks.BarcodeActivityInjector;

/**
 * Hilt base for YLBarcodeReaderActivity, with trace hooks and start and stop reporting to the app-state
 * monitor.
 */
@Instrumented
public abstract class Hilt_YLBarcodeReaderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;

      @Override
      public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception e) {

      }
      }
    /**
     * Written only under componentManagerLock. It is volatile so that a thread reading it outside
     * the lock sees the finished manager.
     */
    public volatile ActivityComponentManager componentManagerHolder;
    
    public final Object componentManagerLock = new Object();
    
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }
    
    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }
    
    /**
     * This is a double-checked lazy creation. The outer check skips the lock once the manager
     * exists, and the inner check stops two racing threads from each building one, so every caller
     * gets the same instance.
     */
    public final ActivityComponentManager activityComponentManager() {
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the factory from the activity component together with the framework's default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public boolean injected = false;
    
    public void inject() {
        // The flag is set before the injector runs, so any repeat call, even one made during
        // injection, returns at once.
        if (!injected) {
            injected = true;
            ((YLBarcodeReaderActivity_GeneratedInjector) generatedComponent())
                    .injectYLBarcodeReaderActivity((YLBarcodeReaderActivity) this);
        }
    }
    
    public Hilt_YLBarcodeReaderActivity() {
        super();
        // Registered in the constructor, so the listener is in place before the activity's Context
        // becomes available.
        addOnContextAvailableListener(new BarcodeActivityInjector(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported after super.onStart() and paired with the report that onStop() makes after
        // super.onStop().
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
