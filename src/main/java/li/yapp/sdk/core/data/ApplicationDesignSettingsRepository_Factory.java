package li.yapp.sdk.core.data;

import ao.g0_2;

/**
 * Supplies ApplicationDesignSettingsRepository built from the tab bar settings repository and a
 * g0_2 settings source.
 */
public final class ApplicationDesignSettingsRepository_Factory implements qk.a_2<ApplicationDesignSettingsRepository> {
  public final qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public final qk.a_2<g0_2> settingsSourceProvider;

  public ApplicationDesignSettingsRepository_Factory(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      qk.a_2<g0_2> settingsSourceProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public ApplicationDesignSettingsRepository get() {
    // Both dependencies are resolved on every get, tab bar repository first, then the settings
    // source.
    return newInstance(tabBarSettingsRepositoryProvider.get(), settingsSourceProvider.get());
  }

  public static ApplicationDesignSettingsRepository_Factory create(
      qk.a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      qk.a_2<g0_2> settingsSourceProvider) {
    return new ApplicationDesignSettingsRepository_Factory(tabBarSettingsRepositoryProvider, settingsSourceProvider);
  }

  /**
   * Builds directly from supplied values, without going through providers.
   */
  public static ApplicationDesignSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, g0_2 settingsSource) {
    return new ApplicationDesignSettingsRepository(tabBarSettingsRepository, settingsSource);
  }
}
