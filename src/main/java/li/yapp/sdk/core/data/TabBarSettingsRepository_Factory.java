/*
 * Supplies TabBarSettingsRepository from a YLService, a CoroutineScope and a CoroutineDispatcher.
 * The scope and dispatcher are read at once. The service is wrapped in a Dagger Lazy instead, so
 * building the repository does not yet request a YLService.
 */
package li.yapp.sdk.core.data;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.model.api.YLService;

public final class TabBarSettingsRepository_Factory implements Provider<TabBarSettingsRepository> {
  public final Provider<YLService> serviceProvider;

  public final Provider<CoroutineScope> settingsSourceProvider;

  public final Provider<CoroutineDispatcher> configSourceProvider;

  public TabBarSettingsRepository_Factory(Provider<YLService> serviceProvider,
      Provider<CoroutineScope> settingsSourceProvider,
      Provider<CoroutineDispatcher> configSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsSourceProvider = settingsSourceProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public TabBarSettingsRepository get() {
    // DoubleCheck.lazy defers serviceProvider.get() until the first Lazy.get() and then caches
    // that result. Each call here makes a new Lazy, so separate repositories do not share the
    // cached service.
    return newInstance(DoubleCheck.lazy(serviceProvider), settingsSourceProvider.get(), configSourceProvider.get());
  }

  public static TabBarSettingsRepository_Factory create(Provider<YLService> serviceProvider,
      Provider<CoroutineScope> settingsSourceProvider,
      Provider<CoroutineDispatcher> configSourceProvider) {
    return new TabBarSettingsRepository_Factory(serviceProvider, settingsSourceProvider, configSourceProvider);
  }

  public static TabBarSettingsRepository newInstance(Lazy<YLService> service,
      CoroutineScope settingsSource, CoroutineDispatcher configSource) {
    return new TabBarSettingsRepository(service, settingsSource, configSource);
  }
}
