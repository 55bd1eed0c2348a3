/*
 * Dagger provider for WelcomeUseCase, which needs the application, a YLDefaultManager, a
 * PermissionRepository and a WelcomeSettingsRepository. The four providers are stored at
 * construction and resolved only when get() runs, so building the factory through create() does no
 * work. get() then passes the resolved values to newInstance, the single place the constructor is
 * invoked.
 */
package li.yapp.sdk.features.introduction.domain.usecase;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;

import javax.inject.Provider;

public final class WelcomeUseCase_Factory implements Provider {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLDefaultManager> ylDefaultManagerProvider;

  public final Provider<PermissionRepository> permissionRepositoryProvider;

  public final Provider<WelcomeSettingsRepository> welcomeSettingsRepositoryProvider;

  public WelcomeUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLDefaultManager> ylDefaultManagerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<WelcomeSettingsRepository> welcomeSettingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ylDefaultManagerProvider = ylDefaultManagerProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.welcomeSettingsRepositoryProvider = welcomeSettingsRepositoryProvider;
  }

  @Override
  public WelcomeUseCase get() {
    // Each call resolves all four providers in constructor-parameter order and builds a new
    // WelcomeUseCase, though a provider may itself hand back a shared dependency instance.
    return newInstance(applicationProvider.get(), ylDefaultManagerProvider.get(), permissionRepositoryProvider.get(), welcomeSettingsRepositoryProvider.get());
  }

  public static WelcomeUseCase_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLDefaultManager> ylDefaultManagerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<WelcomeSettingsRepository> welcomeSettingsRepositoryProvider) {
    return new WelcomeUseCase_Factory(applicationProvider, ylDefaultManagerProvider, permissionRepositoryProvider, welcomeSettingsRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds the four dependencies build the use case
   * without a factory instance.
   */
  public static WelcomeUseCase newInstance(BaseApplication application,
      YLDefaultManager ylDefaultManager, PermissionRepository permissionRepository,
      WelcomeSettingsRepository welcomeSettingsRepository) {
    return new WelcomeUseCase(application, ylDefaultManager, permissionRepository, welcomeSettingsRepository);
  }
}
