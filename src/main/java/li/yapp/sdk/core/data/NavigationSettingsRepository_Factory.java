/*
 * Supplies NavigationSettingsRepository from a TabBarSettingsRepository and a CoroutineScope.
 * get() reads both providers and hands them to newInstance, which calls the constructor with them
 * in the same order.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationSettingsRepository_Factory implements Provider<NavigationSettingsRepository> {
  public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  /**
   * Yields the CoroutineScope passed to the repository as its settingsSource argument.
   */
  public final Provider<CoroutineScope> settingsSourceProvider;

  public NavigationSettingsRepository_Factory(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<CoroutineScope> settingsSourceProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public NavigationSettingsRepository get() {
    // Builds a new repository per call, reading the tab bar provider before the scope provider.
    return newInstance(tabBarSettingsRepositoryProvider.get(), settingsSourceProvider.get());
  }

  public static NavigationSettingsRepository_Factory create(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<CoroutineScope> settingsSourceProvider) {
    return new NavigationSettingsRepository_Factory(tabBarSettingsRepositoryProvider, settingsSourceProvider);
  }

  /**
   * For callers that already hold both values, so no provider is read.
   */
  public static NavigationSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, CoroutineScope settingsSource) {
    return new NavigationSettingsRepository(tabBarSettingsRepository, settingsSource);
  }
}
