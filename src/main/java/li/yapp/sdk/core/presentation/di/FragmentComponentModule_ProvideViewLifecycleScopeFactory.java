/*
 * Supplies the view-bound LifecycleCoroutineScope for a Fragment: get() takes the current Fragment
 * from the injected provider and routes it through the static provideViewLifecycleScope, which
 * delegates to the FragmentComponentModule singleton.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements Provider {
    /**
     * This provider is read on each get(), so every request picks up the Fragment current at that
     * time, and the scope is never cached in this object.
     */
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(Provider<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // javax.inject.Provider
    public LifecycleCoroutineScope get() {
        // Each call asks the module again, so two get() calls may return different scopes.
        return provideViewLifecycleScope(this.fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(Provider<Fragment> provider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(provider);
    }

    /**
     * The module result goes through checkNotNullFromProvides before it is returned, as in the other three
     * factories.
     */
    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideViewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        Preconditions.checkNotNullFromProvides(provideViewLifecycleScope);
        return provideViewLifecycleScope;
    }
}
