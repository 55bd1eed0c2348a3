/*
 * Hilt and New Relic base for the YLTelreTorDialog DialogFragment. A lazily built
 * FragmentComponentManager supplies the component that inject() uses to populate the
 * YLTelreTorDialog instance. Both onAttach overloads inject after the context wrapper exists, and
 * the injected flag turns later calls into no-ops. getContext() returns the Hilt wrapper and
 * onGetLayoutInflater clones into it. The default ViewModel factory goes through Hilt, with the
 * superclass factory as the fallback.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_YLTelreTorDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on componentManagerLock: the volatile field keeps the unlocked first
     * read from seeing a half-built manager, and the inner check stops a second manager from being
     * created.
     */
    public final FragmentComponentManager getComponentManager() {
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
     * The wrapper is built only once, so both it and the hasBaseContext flag reflect the context
     * the fragment had on the first call, normally during onAttach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless FragmentGetContextFix was disabled when the
        // wrapper was built; then the existing wrapper is returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() yields the attached context when
        // ensureContextWrapper builds the wrapper, and the wrapper exists before inject() runs.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, since
        // the cached wrapper would keep pointing at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views inflated for this dialog receive
        // it as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((YLTelreTorDialog_GeneratedInjector) generatedComponent()).injectYLTelreTorDialog(((YLTelreTorDialog) this));
        }
    }
    public boolean injected = false;
    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
            //Failed to set _nr_trace
        }
    }

}
