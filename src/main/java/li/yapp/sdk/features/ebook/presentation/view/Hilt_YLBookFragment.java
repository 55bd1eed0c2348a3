/*
 * Hilt base for YLBookFragment: it lazily builds one FragmentComponentManager, wraps the
 * fragment's context in Hilt's FragmentContextWrapper, and injects the fragment a single time
 * while attaching. Both onAttach overloads call ensureContextWrapper before inject, so the wrapper
 * exists before injection runs. getContext, the layout inflater and the default ViewModel factory
 * are all routed through Hilt's wrapper or factory.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YLBookFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built lazily by ensureContextWrapper and kept for the fragment's lifetime; because it is
     * tied to the first context, onAttach(Activity) refuses a later attach to another activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, getContext() hands out the wrapper even while the fragment has no base context.
    public boolean returnWrapperWithoutContext;

    /**
     * volatile so the double-checked lock in getComponentManager hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context and only on first creation, so later attaches never
            // re-evaluate the flag.
            this.returnWrapperWithoutContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag clear, null is returned as for a detached fragment;
        // otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.returnWrapperWithoutContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a second onAttach call skips injection instead of running
            // it twice.
            this.injected = true;
            ((YLBookFragment_GeneratedInjector) generatedComponent()).injectYLBookFragment((YLBookFragment) this);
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
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper resolves to this same activity; a
        // different activity means the instance was reused, and the check fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it see the
        // fragment's Hilt context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
