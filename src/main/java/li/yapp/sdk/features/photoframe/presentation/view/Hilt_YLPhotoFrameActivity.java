/*
 * Base class that injects YLPhotoFrameActivity through Hilt and reports the activity's start and
 * stop to the agent's ApplicationStateMonitor. The constructor registers a listener so that inject
 * runs when the activity first has a context. componentManagerInternal creates a single
 * ActivityComponentManager on first use. Every lookup, generatedComponent and inject alike, goes
 * through it. The default ViewModel factory is wrapped by Hilt's activity factory, which is given
 * the superclass factory to fall back on.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

@Instrumented
public abstract class Hilt_YLPhotoFrameActivity extends androidx.appcompat.app.AppCompatActivity
    implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Volatile so that the unlocked null check in componentManagerInternal sees a manager that
   * another thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject does nothing.
   */
  public boolean injected = false;

  public Hilt_YLPhotoFrameActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, which ties it to
    // the moment the activity first gets a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the second check inside the lock stops two threads that both saw
    // null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager. This method can be overridden if a subclass wants to create
   * its component manager differently.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLPhotoFrameActivity_GeneratedInjector) generatedComponent())
      .injectYLPhotoFrameActivity(((YLPhotoFrameActivity) this));
    }
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } 
    catch (Exception e) {
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
