/*
 * Supplies a PermissionManager that ActivityModule builds from the FragmentActivity yielded by
 * fragmentManagerProvider. get asks the provider for the activity on every call and delegates to
 * the static permissionManager. That method calls the module and rejects a null result. This class
 * keeps no manager between calls.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.presentation.PermissionManager;

import javax.inject.Provider;

public final class ActivityModule_PermissionManagerFactory implements Provider {
  public final ActivityModule module;

  public final Provider<FragmentActivity> fragmentManagerProvider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module,
      Provider<FragmentActivity> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public PermissionManager get() {
    return permissionManager(module, fragmentManagerProvider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> fragmentManagerProvider) {
    return new ActivityModule_PermissionManagerFactory(module, fragmentManagerProvider);
  }

  public static PermissionManager permissionManager(ActivityModule instance,
      FragmentActivity fragmentManager) {
    PermissionManager manager = instance.permissionManager(fragmentManager);
    // Throws NullPointerException if the module method returned null, so a null manager never
    // reaches callers.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
