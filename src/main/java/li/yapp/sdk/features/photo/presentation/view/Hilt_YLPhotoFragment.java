/*
 * Base fragment that attaches YLPhotoFragment to its dependency component. On attach it creates
 * one component-aware ContextWrapper around the host context. It then injects the fragment a
 * single time, through the component of a FragmentComponentManager that is built lazily.
 * getContext and the layout inflater expose component-aware contexts, and the default view model
 * factory comes from DefaultViewModelFactories. The wrapper is always built before inject runs, in
 * both attach methods.
 */
package li.yapp.sdk.features.photo.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YLPhotoFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned once by ensureContextWrapper and kept for the life of the fragment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stored alongside the wrapper; it chooses between null and the wrapper when the base context is
   * gone.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  /**
   * Volatile, which the double-checked creation below relies on for safe publication.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Stops injectMembers from running again on a second attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return viewComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // A missing base context yields null unless the fix is disabled; with it disabled, the
    // existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final FragmentComponentManager viewComponentManager() {
    // The outer check avoids locking once the manager exists; the inner check keeps a race from
    // creating two.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // The flag comes from the same base context that was wrapped.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must resolve to the same activity as the existing wrapper, or the state
    // check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The Context overload has no activity check; a repeat call is absorbed by the injected flag.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so every later call returns without touching the component.
      injected = true;
      ((YLPhotoFragment_GeneratedInjector) this.generatedComponent()).injectYLPhotoFragment(((YLPhotoFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper for the views it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory becomes the delegate of the returned factory.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
