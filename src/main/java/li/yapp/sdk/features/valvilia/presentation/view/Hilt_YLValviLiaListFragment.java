/*
 * Hooks the fragment, which extends YLRootFragment, to a dependency component that is created
 * lazily and then reused. Each attach callback ensures the context wrapper exists and then injects
 * members, which happens only once. getContext, onGetLayoutInflater and the default view-model
 * factory read from the same component manager. The wrapper records the base context present at
 * its first build, so attach has to precede any use of the component.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLRootFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for YLValviLiaListFragment: wraps the fragment's Context so lookups reach the fragment
 * component, and injects members once on attach.
 */
public abstract class Hilt_YLValviLiaListFragment extends YLRootFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with the wrapper; when true, getContext still hands out the wrapper after the
   * base context becomes null.
   */
  public boolean hasParentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents the onAttach overloads from injecting members a second time.
   */
  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // Runs once; later attaches keep the first wrapper, and onAttach(Activity) relies on that when
    // it compares activities.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is ensured before injection, so the wrapped context is in place when members are
    // injected.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A second attach to a different activity than the one the wrapper holds fails this check and
    // throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * The cast assumes this is a YLValviLiaListFragment and that the component implements its generated
   * injector.
   */
  public void inject() {
    if (!injected) {
      // The flag is set first, so if the injector throws it will not run again on a later attach.
      injected = true;
      ((YLValviLiaListFragment_GeneratedInjector) this.generatedComponent())
          .injectYLValviLiaListFragment(((YLValviLiaListFragment) this));
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked creation: the unlocked read is the fast path and the locked re-check stops
    // duplicate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory serves the default view models, with YLRootFragment's factory as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
