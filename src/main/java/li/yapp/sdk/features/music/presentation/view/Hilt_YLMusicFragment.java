/*
 * Attaches a Hilt fragment component to YLMusicFragment. On attach it wraps the host context,
 * builds a FragmentComponentManager on first use and injects the fragment's members once.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views
 * resolve through the component, and the default ViewModel factory is routed through Hilt's
 * fragment factory. componentManager is created with double-checked locking on
 * componentManagerLock, and the injected flag stops the two onAttach overloads from injecting
 * twice.
 */
package li.yapp.sdk.features.music.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_YLMusicFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * volatile so that the unlocked first null check in componentManager() sees a manager that is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only when the wrapper is first created; when true, getContext keeps returning the
     * wrapper even after the host context has gone null.
     */
    public boolean hasHiltContext;
    public boolean injected = false;
    public Trace _nr_trace;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Wraps the host context once so that Hilt can resolve the fragment's component.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, null is returned rather than a wrapper built
        // around a null context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory into Hilt's fragment factory, and the result
        // becomes the factory this fragment's ViewModelProvider uses by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same wrap-then-inject order, so whichever fires first
        // does the injection and the later call finds injected already true.
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a reentrant call made during injection returns
            // without injecting again.
            this.injected = true;
            ((YLMusicFragment_GeneratedInjector) generatedComponent()).injectYLMusicFragment((YLMusicFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the inner check makes
        // concurrent first callers share one instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = false;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or the wrapper's activity is the one now
        // attaching; a different activity fails it, because the existing wrapper and component
        // belong to the old one.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper of itself so views inflated for this fragment
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception ignored) {
        }
    }
}
