/*
 * Builds a PermissionManager for a Fragment: get() first resolves the Fragment from its provider,
 * then passes it to FragmentModule.permissionManager. Each get() resolves the Fragment afresh, so
 * the manager is built for whatever Fragment that provider yields at that moment.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.presentation.PermissionManager;

import javax.inject.Provider;

public final class FragmentModule_PermissionManagerFactory implements Provider {
    public final FragmentModule module;
    public final Provider<Fragment> fragmentProvider;

    public FragmentModule_PermissionManagerFactory(FragmentModule fragmentModule, Provider<Fragment> provider) {
        this.module = fragmentModule;
        this.fragmentProvider = provider;
    }

    @Override
    public PermissionManager get() {
        return permissionManager(this.module, this.fragmentProvider.get());
    }

    public static FragmentModule_PermissionManagerFactory create(FragmentModule fragmentModule, Provider<Fragment> provider) {
        return new FragmentModule_PermissionManagerFactory(fragmentModule, provider);
    }

    public static PermissionManager permissionManager(FragmentModule fragmentModule, Fragment fragment) {
        PermissionManager permissionManager = fragmentModule.permissionManager(fragment);
        // A null manager from the module fails here with NullPointerException rather than later at
        // a permission request.
        Preconditions.checkNotNullFromProvides(permissionManager);
        return permissionManager;
    }
}
