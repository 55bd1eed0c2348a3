/*
 * Supplies the view LifecycleOwner of a Fragment: get() fetches the Fragment from the injected
 * provider, and the static provideViewLifecycleOwner asks the FragmentComponentModule singleton
 * for the owner and null-checks it.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements Provider {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(Provider<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // javax.inject.Provider
    public LifecycleOwner get() {
        return provideViewLifecycleOwner(this.fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(Provider<Fragment> provider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(provider);
    }

    /**
     * A null from the module fails in checkNotNullFromProvides instead of reaching the caller, and
     * every get() call comes through here.
     */
    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner provideViewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        Preconditions.checkNotNullFromProvides(provideViewLifecycleOwner);
        return provideViewLifecycleOwner;
    }
}
