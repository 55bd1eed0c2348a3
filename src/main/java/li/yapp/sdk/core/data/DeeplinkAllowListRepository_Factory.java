package li.yapp.sdk.core.data;

import ao.g0_2;

/**
 * Supplies DeeplinkAllowListRepository from the tab bar settings repository and a g0_2 settings
 * source; it is wired the same way as the design and navigation settings factories.
 */
public final class DeeplinkAllowListRepository_Factory implements qk.a_2<DeeplinkAllowListRepository> {
  public final qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public final qk.a_2<g0_2> settingsSourceProvider;

  public DeeplinkAllowListRepository_Factory(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      qk.a_2<g0_2> settingsSourceProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public DeeplinkAllowListRepository get() {
    // A fresh repository is built per call; providers decide whether the dependencies are shared.
    return newInstance(tabBarSettingsRepositoryProvider.get(), settingsSourceProvider.get());
  }

  public static DeeplinkAllowListRepository_Factory create(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      qk.a_2<g0_2> settingsSourceProvider) {
    return new DeeplinkAllowListRepository_Factory(tabBarSettingsRepositoryProvider, settingsSourceProvider);
  }

  public static DeeplinkAllowListRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, g0_2 settingsSource) {
    return new DeeplinkAllowListRepository(tabBarSettingsRepository, settingsSource);
  }
}
