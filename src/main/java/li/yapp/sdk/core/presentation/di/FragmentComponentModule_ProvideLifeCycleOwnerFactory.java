package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import qk.a_2;

/**
 * Each get() asks the fragment provider afresh and calls the module again, so nothing is cached
 * here.
 */
public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(a_2<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override // qk.a_2
    public LifecycleOwner get() {
        return provideLifeCycleOwner(this.fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(a_2<Fragment> provider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(provider);
    }

    public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
        LifecycleOwner provideLifeCycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        // The module result goes through k1_2.e before it is returned, so the null check stays on
        // every path, including direct static calls.
        k1_2.e(provideLifeCycleOwner);
        return provideLifeCycleOwner;
    }
}
