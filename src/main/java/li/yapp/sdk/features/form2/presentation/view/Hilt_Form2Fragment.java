/*
 * Connects Form2Fragment to Hilt injection and the tracing agent. On attach it first builds a
 * context wrapper around the host context. It then injects the subclass once, through a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper, and
 * the default ViewModel factory is wrapped so that injected view models can be built.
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
public abstract class Hilt_Form2Fragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a second onAttach does not inject members again.
     */
    public boolean injected = false;
    public Trace _nr_trace;

    public Hilt_Form2Fragment() {
    }

    public Hilt_Form2Fragment(int contentLayoutId) {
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
     * This is double-checked locking. The first check skips the lock once the manager exists. The
     * check inside the lock stops two threads that both saw null from creating two managers.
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
        // Returns null only while the base context is absent and contextReady is false. Once
        // ensureContextWrapper has set contextReady to true, the wrapper is returned even if the
        // base context later becomes null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context means views inflated for this fragment see
        // the wrapped context, not the bare host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once and later calls keep the first one. That is why
        // onAttach(Activity) checks that a newly attached activity matches it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((Form2Fragment_GeneratedInjector) generatedComponent()).injectForm2Fragment((Form2Fragment) this);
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
        // A mismatch means the fragment was attached to a different activity while keeping its old
        // wrapper, and checkState then fails.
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
