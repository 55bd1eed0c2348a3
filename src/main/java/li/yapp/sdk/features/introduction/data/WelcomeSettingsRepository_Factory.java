/*
 * Dagger provider that builds a WelcomeSettingsRepository from a TabBarSettingsRepository. get()
 * resolves the stored provider on each call and passes the result to newInstance, the one place
 * the constructor is called. create() only wraps the provider and resolves nothing.
 */
package li.yapp.sdk.features.introduction.data;

import li.yapp.sdk.core.data.TabBarSettingsRepository;

import javax.inject.Provider;

public final class WelcomeSettingsRepository_Factory implements Provider {
  public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public WelcomeSettingsRepository_Factory(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
  }

  @Override
  public WelcomeSettingsRepository get() {
    return newInstance(tabBarSettingsRepositoryProvider.get());
  }

  public static WelcomeSettingsRepository_Factory create(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider) {
    return new WelcomeSettingsRepository_Factory(tabBarSettingsRepositoryProvider);
  }

  public static WelcomeSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository) {
    return new WelcomeSettingsRepository(tabBarSettingsRepository);
  }
}
