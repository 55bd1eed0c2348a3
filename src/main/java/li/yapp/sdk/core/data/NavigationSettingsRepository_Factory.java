package li.yapp.sdk.core.data;

import ao.g0_2;

/**
 * Supplies NavigationSettingsRepository from the tab bar settings repository and a g0_2 settings
 * source.
 */
public final class NavigationSettingsRepository_Factory implements qk.a_2<NavigationSettingsRepository> {
  public final qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public final qk.a_2<g0_2> settingsSourceProvider;

  public NavigationSettingsRepository_Factory(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      qk.a_2<g0_2> settingsSourceProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public NavigationSettingsRepository get() {
    // Both providers are queried per call; no instance is cached here.
    return newInstance(tabBarSettingsRepositoryProvider.get(), settingsSourceProvider.get());
  }

  public static NavigationSettingsRepository_Factory create(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      qk.a_2<g0_2> settingsSourceProvider) {
    return new NavigationSettingsRepository_Factory(tabBarSettingsRepositoryProvider, settingsSourceProvider);
  }

  public static NavigationSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, g0_2 settingsSource) {
    return new NavigationSettingsRepository(tabBarSettingsRepository, settingsSource);
  }
}
