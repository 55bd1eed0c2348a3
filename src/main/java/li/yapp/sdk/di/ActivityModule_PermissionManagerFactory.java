package li.yapp.sdk.di;

import androidx.fragment.app.t_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import li.yapp.sdk.core.presentation.PermissionManager;

import qk.Provider;

/**
 * Supplies a PermissionManager built by ActivityModule from the fragment manager given by the
 * provider.
 */
public final class ActivityModule_PermissionManagerFactory implements Provider {
  public final ActivityModule module;

  public final Provider<t_2> fragmentManagerProvider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module,
      Provider<t_2> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public PermissionManager get() {
    // Asks the provider for a fragment manager on every call, so each get builds a fresh manager.
    return permissionManager(module, fragmentManagerProvider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      Provider<t_2> fragmentManagerProvider) {
    return new ActivityModule_PermissionManagerFactory(module, fragmentManagerProvider);
  }

  public static PermissionManager permissionManager(ActivityModule instance,
      t_2 fragmentManager) {
    PermissionManager manager = instance.permissionManager(fragmentManager);
    // Checks the module result before returning it, so a null from the module never reaches
    // callers.
    k1_2.e(manager);
    return manager;
  }
}
