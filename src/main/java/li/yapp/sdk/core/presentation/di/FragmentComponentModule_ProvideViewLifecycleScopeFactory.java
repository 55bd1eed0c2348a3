package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * This one yields the view lifecycle coroutine scope, whose life can be shorter than the
 * fragment's own.
 */
public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(a_2<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // qk.a_2
    public LifecycleCoroutineScope get() {
        return provideViewLifecycleScope(this.fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(a_2<Fragment> provider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(provider);
    }

    /**
     * The module result goes through k1_2.e before it is returned, as in the other three
     * factories.
     */
    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideViewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        k1_2.e(provideViewLifecycleScope);
        return provideViewLifecycleScope;
    }
}
