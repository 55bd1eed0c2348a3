/*
 * Connects Form2InputPagerFragment to Hilt injection and the tracing agent. Attaching builds a
 * context wrapper first and then injects the subclass a single time through the component held by
 * a lazily created FragmentComponentManager. That same wrapper is returned by getContext and used
 * for layout inflation. The default ViewModel factory is replaced by one that can create injected
 * view models.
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
public abstract class Hilt_Form2InputPagerFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so that the manager assigned under the lock is visible, fully constructed, to
     * threads reading it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the two onAttach paths together inject members only once.
     */
    public boolean injected = false;
    public Trace _nr_trace;

    public Hilt_Form2InputPagerFragment() {
    }

    /**
     * Passes the layout resource to Fragment so it can inflate the view without an onCreateView
     * override.
     */
    public Hilt_Form2InputPagerFragment(int contentLayoutId) {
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
     * Two null checks around the lock: the outer one avoids locking on later calls, and the inner
     * one prevents a second manager when two threads race past the outer check.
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
        // Only a missing base context combined with contextReady being false yields null. After
        // contextReady turns true, the wrapper is returned regardless.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper context, so inflated views see this fragment's
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once and reused. The later activity check in onAttach(Activity)
        // relies on this.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((Form2InputPagerFragment_GeneratedInjector) generatedComponent()).injectForm2InputPagerFragment((Form2InputPagerFragment) this);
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
        // An existing wrapper whose activity differs from the new one shows the fragment was kept
        // across activities, which checkState rejects.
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
