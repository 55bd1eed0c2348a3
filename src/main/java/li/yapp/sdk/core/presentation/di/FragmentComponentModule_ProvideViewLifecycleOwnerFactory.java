package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * This one yields the fragment's view lifecycle owner, which is not the fragment's own lifecycle
 * owner.
 */
public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(a_2<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // qk.a_2
    public LifecycleOwner get() {
        return provideViewLifecycleOwner(this.fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(a_2<Fragment> provider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(provider);
    }

    /**
     * Calling this when the fragment has no view leaves the outcome to the module, since no guard
     * is added here.
     */
    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner provideViewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        k1_2.e(provideViewLifecycleOwner);
        return provideViewLifecycleOwner;
    }
}
