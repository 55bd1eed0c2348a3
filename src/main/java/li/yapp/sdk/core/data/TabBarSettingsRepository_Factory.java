package li.yapp.sdk.core.data;

import ao.c0_2;
import ao.g0_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Supplies TabBarSettingsRepository from the service, a g0_2 settings source and a c0_2 config
 * source.
 */
public final class TabBarSettingsRepository_Factory implements qk.a_2<TabBarSettingsRepository> {
  public final qk.a_2<YLService> serviceProvider;

  public final qk.a_2<g0_2> settingsSourceProvider;

  public final qk.a_2<c0_2> configSourceProvider;

  public TabBarSettingsRepository_Factory(qk.a_2<YLService> serviceProvider,
      qk.a_2<g0_2> settingsSourceProvider,
      qk.a_2<c0_2> configSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsSourceProvider = settingsSourceProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public TabBarSettingsRepository get() {
    // The service is not resolved here. It is wrapped by pj.b_2.a and passed on as gj.a_2, so the
    // repository receives a wrapper instead of an instance and decides when to fetch the service.
    return newInstance(pj.b_2.a(serviceProvider), settingsSourceProvider.get(), configSourceProvider.get());
  }

  public static TabBarSettingsRepository_Factory create(qk.a_2<YLService> serviceProvider,
      qk.a_2<g0_2> settingsSourceProvider,
      qk.a_2<c0_2> configSourceProvider) {
    return new TabBarSettingsRepository_Factory(serviceProvider, settingsSourceProvider, configSourceProvider);
  }

  /**
   * Takes the service as gj.a_2, not as a YLService instance, so callers must pass a wrapper.
   */
  public static TabBarSettingsRepository newInstance(gj.a_2<YLService> service,
      g0_2 settingsSource, c0_2 configSource) {
    return new TabBarSettingsRepository(service, settingsSource, configSource);
  }
}
