/*
 * Supplies ApplicationDesignSettingsRepository from a TabBarSettingsRepository and a
 * CoroutineScope. get() reads both providers and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationDesignSettingsRepository_Factory implements Provider<ApplicationDesignSettingsRepository> {
  public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  /**
   * Yields the CoroutineScope passed to the repository as its second constructor argument.
   */
  public final Provider<CoroutineScope> settingsSourceProvider;

  public ApplicationDesignSettingsRepository_Factory(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<CoroutineScope> settingsSourceProvider) {
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public ApplicationDesignSettingsRepository get() {
    // The tab bar provider is asked before the scope provider, and each call yields a new
    // repository.
    return newInstance(tabBarSettingsRepositoryProvider.get(), settingsSourceProvider.get());
  }

  public static ApplicationDesignSettingsRepository_Factory create(
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<CoroutineScope> settingsSourceProvider) {
    return new ApplicationDesignSettingsRepository_Factory(tabBarSettingsRepositoryProvider, settingsSourceProvider);
  }

  /**
   * Static path for callers that already hold both values, so no provider is involved.
   */
  public static ApplicationDesignSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, CoroutineScope settingsSource) {
    return new ApplicationDesignSettingsRepository(tabBarSettingsRepository, settingsSource);
  }
}
