/*
 * Hilt base class for YLStampcardFragment. It lazily builds a FragmentComponentManager, swaps in a
 * Hilt context wrapper for context, layout inflation and view-model creation, and performs field
 * injection exactly once when attached. onAttach calls super first, then ensures the wrapper, then
 * injects, so the wrapper exists before any injected code runs. The concrete subclass must be
 * YLStampcardFragment, because inject casts this to that type.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YLStampcardFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and returned by getContext from then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores the FragmentGetContextFix setting; when true, getContext returns the wrapper even after
   * the fragment loses its host context.
   */
  public boolean contextReady;

  /**
   * volatile so the double-checked creation below is visible to other threads only once the
   * manager is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens once, even though both onAttach overloads call inject.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public FragmentComponentManager componentManager() {
    return componentManagerInstance();
  }

  public final FragmentComponentManager componentManagerInstance() {
    // First check avoids locking once the manager exists; the check inside the lock prevents a
    // second manager if two threads race here.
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
   * Subclasses may override this to supply another manager; it is called at most once per
   * instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Without a host context and without the flag, this behaves like a detached plain fragment and
    // returns null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get injected through this wrapped factory, and other view models fall back
    // to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first built, so later context changes do not update it.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Re-attaching to another activity while the old wrapper is still held would leak the old
    // activity, so this throws IllegalStateException instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating with a Hilt-wrapped context lets views created from this fragment's layouts obtain
    // fragment-scoped bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a re-entrant call does nothing.
      injected = true;
      // The cast succeeds only if the generated component implements the injector for this
      // fragment.
      YLStampcardFragment_GeneratedInjector injector = ((YLStampcardFragment_GeneratedInjector) generatedComponent());
      injector.injectYLStampcardFragment((YLStampcardFragment) this);
    }
  }
}
