/*
 * Supplies a LifecycleCoroutineScope tied to a Fragment: get() reads the Fragment from the
 * injected provider and passes it to the static provideLifecycleScope, which delegates to the
 * FragmentComponentModule singleton and rejects a null result.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements Provider {
    /**
     * This provider is not called at construction; the Fragment is fetched anew on each get(), so
     * no scope is cached here.
     */
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(Provider<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // javax.inject.Provider
    public LifecycleCoroutineScope get() {
        return provideLifecycleScope(this.fragmentProvider.get());
    }

    /**
     * Same as calling the constructor; the provider is only stored.
     */
    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(Provider<Fragment> provider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(provider);
    }

    /**
     * Static so the factory and direct callers share one path, and the checkNotNullFromProvides check runs for both.
     */
    public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideLifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        Preconditions.checkNotNullFromProvides(provideLifecycleScope);
        return provideLifecycleScope;
    }
}
