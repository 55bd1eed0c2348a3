package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * Same shape as the lifecycle-owner factory, but it yields the fragment's LifecycleCoroutineScope
 * from the module.
 */
public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(a_2<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // qk.a_2
    public LifecycleCoroutineScope get() {
        return provideLifecycleScope(this.fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(a_2<Fragment> provider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(provider);
    }

    /**
     * Static so the factory and direct callers share one path, and the k1_2.e check runs for both.
     */
    public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideLifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        k1_2.e(provideLifecycleScope);
        return provideLifecycleScope;
    }
}
