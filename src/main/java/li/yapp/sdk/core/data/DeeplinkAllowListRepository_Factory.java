/*
 * Supplies DeeplinkAllowListRepository from a TabBarSettingsRepository and a CoroutineScope. get()
 * reads both providers and passes them to newInstance, which only calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeeplinkAllowListRepository_Factory implements Provider<DeeplinkAllowListRepository> {
  public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  /**
   * Yields the CoroutineScope given to the repository as its settingsSource argument.
   */
  public final Provider<CoroutineScope> settingsSourceProvider;

  public DeeplinkAllowListRepository_Factory(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<CoroutineScope> settingsSourceProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public DeeplinkAllowListRepository get() {
    // The tab bar provider is read first. Every call returns a new repository, so any sharing
    // comes from how the providers are scoped.
    return newInstance(tabBarSettingsRepositoryProvider.get(), settingsSourceProvider.get());
  }

  public static DeeplinkAllowListRepository_Factory create(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<CoroutineScope> settingsSourceProvider) {
    return new DeeplinkAllowListRepository_Factory(tabBarSettingsRepositoryProvider, settingsSourceProvider);
  }

  public static DeeplinkAllowListRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, CoroutineScope settingsSource) {
    return new DeeplinkAllowListRepository(tabBarSettingsRepository, settingsSource);
  }
}
