/*
 * Base fragment for YLWelcomeWebFragment, layered over YLCustomDetailFragment, that hands out a
 * Hilt context wrapper instead of the plain fragment context. Both onAttach overloads build the
 * wrapper once and then run inject(). inject() casts the component from generatedComponent() to
 * the fragment injector and injects only on its first call. getContext() and onGetLayoutInflater
 * expose the wrapper to lookups and inflated views.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YLWelcomeWebFragment extends YLCustomDetailFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;

    @Override
    public Context getContext() {
        // While detached this returns null, unless FragmentGetContextFix was found disabled when
        // the wrapper was built; in that case the earlier wrapper keeps being returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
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
        // Passes when no wrapper exists yet or when the wrapper belongs to the activity now
        // attaching. Reattaching to a different activity throws, because the cached wrapper would
        // still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((YLWelcomeWebFragment_GeneratedInjector) generatedComponent()).injectYLWelcomeWebFragment(((YLWelcomeWebFragment) this));
        }
    }
    public boolean injected = false;
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
