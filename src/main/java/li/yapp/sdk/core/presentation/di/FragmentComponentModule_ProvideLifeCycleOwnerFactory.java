/*
 * Supplies a LifecycleOwner for a Fragment: get() pulls the current Fragment from the injected
 * provider and hands it to the static provideLifeCycleOwner, which asks the
 * FragmentComponentModule singleton for the owner.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements Provider {
    /**
     * This provider is queried on every get() call, so each request sees whatever Fragment it
     * returns at that moment.
     */
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(Provider<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // javax.inject.Provider
    public LifecycleOwner get() {
        return provideLifeCycleOwner(this.fragmentProvider.get());
    }

    /**
     * Wraps the given Fragment provider without calling it, so nothing is resolved until get().
     */
    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(Provider<Fragment> provider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(provider);
    }

    public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
        LifecycleOwner provideLifeCycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        // The module result goes through checkNotNullFromProvides before it is returned, so the null check stays on
        // every path, including direct static calls.
        Preconditions.checkNotNullFromProvides(provideLifeCycleOwner);
        return provideLifeCycleOwner;
    }
}
