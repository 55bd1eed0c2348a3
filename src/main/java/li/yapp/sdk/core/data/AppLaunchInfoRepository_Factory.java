package li.yapp.sdk.core.data;

/**
 * Supplies a new AppLaunchInfoRepository on each get, built on the tab bar settings repository.
 */
public final class AppLaunchInfoRepository_Factory implements qk.a_2<AppLaunchInfoRepository> {
  public final qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public AppLaunchInfoRepository_Factory(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
  }

  @Override
  public AppLaunchInfoRepository get() {
    // The tab bar repository is fetched per call; whether instances are shared depends on that
    // provider's scope.
    return newInstance(tabBarSettingsRepositoryProvider.get());
  }

  public static AppLaunchInfoRepository_Factory create(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    return new AppLaunchInfoRepository_Factory(tabBarSettingsRepositoryProvider);
  }

  public static AppLaunchInfoRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository) {
    return new AppLaunchInfoRepository(tabBarSettingsRepository);
  }
}
