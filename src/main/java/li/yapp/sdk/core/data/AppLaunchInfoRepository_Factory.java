/*
 * Supplies AppLaunchInfoRepository, whose only dependency is a TabBarSettingsRepository. get()
 * asks the provider for it and passes it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

public final class AppLaunchInfoRepository_Factory implements Provider<AppLaunchInfoRepository> {
  public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public AppLaunchInfoRepository_Factory(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
  }

  @Override
  public AppLaunchInfoRepository get() {
    // A new repository is built on each call. Whether the TabBarSettingsRepository is shared
    // between them depends on how its provider is scoped.
    return newInstance(tabBarSettingsRepositoryProvider.get());
  }

  public static AppLaunchInfoRepository_Factory create(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    return new AppLaunchInfoRepository_Factory(tabBarSettingsRepositoryProvider);
  }

  public static AppLaunchInfoRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository) {
    return new AppLaunchInfoRepository(tabBarSettingsRepository);
  }
}
