/*
 * Connects Form2ListFragment to Hilt injection and the tracing agent. Both onAttach overloads
 * build the context wrapper before injecting, and a flag limits injection to one run. The
 * component comes from a FragmentComponentManager created lazily under a lock. getContext and
 * onGetLayoutInflater expose the wrapper, and the default ViewModel factory is wrapped so that
 * injected view models can be created.
 */
package li.yapp.sdk.features.form2.presentation.view;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_Form2ListFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile is needed for the double-checked creation in componentManager to publish the
     * manager safely across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the injector runs, so any later attach leaves the fields as first
     * injected.
     */
    public boolean injected = false;
    public Trace _nr_trace;

    public Hilt_Form2ListFragment() {
    }

    /**
     * Forwards the layout resource so Fragment inflates that layout as the fragment's view.
     */
    public Hilt_Form2ListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The unsynchronized check serves the common case after creation. The synchronized recheck
     * stops two racing threads from each storing their own manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null is returned only when there is no base context and contextReady is still false.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's configuration but swaps in the wrapper, so inflated views
        // get the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // First call wins. The wrapper and contextReady are fixed from the context present at that
        // moment and are not refreshed on later attaches.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((Form2ListFragment_GeneratedInjector) generatedComponent()).injectForm2ListFragment((Form2ListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean isSameActivity = true;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists but belongs to another activity, the fragment is being
        // re-attached elsewhere, and checkState fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            isSameActivity = false;
        }
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
