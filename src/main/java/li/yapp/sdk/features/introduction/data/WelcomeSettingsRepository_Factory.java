package li.yapp.sdk.features.introduction.data;

import li.yapp.sdk.core.data.TabBarSettingsRepository;

import qk.a_2;

/**
 * Builds a WelcomeSettingsRepository from a provided TabBarSettingsRepository.
 */
public final class WelcomeSettingsRepository_Factory implements a_2 {
  public final a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public WelcomeSettingsRepository_Factory(
      a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
  }

  @Override
  public WelcomeSettingsRepository get() {
    // Each get() builds a new repository; the factory caches no instance.
    return newInstance(tabBarSettingsRepositoryProvider.get());
  }

  public static WelcomeSettingsRepository_Factory create(
      a_2<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    return new WelcomeSettingsRepository_Factory(tabBarSettingsRepositoryProvider);
  }

  /**
   * Static so callers holding the dependency already can skip the provider.
   */
  public static WelcomeSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository) {
    return new WelcomeSettingsRepository(tabBarSettingsRepository);
  }
}
