/*
 * Base for AtomFragment that connects it to Hilt. Attaching to a context first wraps that context,
 * then inject() asks the fragment's component for AtomFragment_GeneratedInjector and fills the
 * fragment's fields once. The component manager is created lazily and shared by
 * generatedComponent(), the context wrapper and layout inflation. View models are routed through
 * Hilt's fragment factory on top of the default one. The class also holds a New Relic trace field
 * set through _nr_setTrace.
 */
package li.yapp.sdk.features.atom.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

@Instrumented
public abstract class Hilt_AtomFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    public boolean contextAttached;
    /**
     * The volatile field and componentManagerLock let getComponentManager create the manager
     * exactly once, even if several threads ask at the same time.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the superclass has no context and contextAttached is false, null is returned.
        // Otherwise the wrapper is built if missing and returned in place of the raw context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment use an inflater cloned over a context wrapper made from
        // this fragment, rather than the plain activity inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, so later attaches keep the first one. contextAttached
        // records whether the getContext fix is disabled for that context, which decides whether
        // getContext may still return the wrapper once the superclass context is gone.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper already exists and its activity is not the one now attaching, the check
        // fails, because the wrapper would still point at the earlier activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag is set before injecting, so the two onAttach overloads can both call inject()
        // while the fields are filled only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((AtomFragment_GeneratedInjector) generatedComponent()).injectAtomFragment((AtomFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
