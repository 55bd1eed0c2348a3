/*
 * Builds YLPrSearchRepository objects for dependency injection: get() asks serviceProvider for a
 * YLService on each call and passes it to newInstance, which calls the constructor, so each call
 * yields a new repository.
 */
package li.yapp.sdk.features.news.data;

import li.yapp.sdk.model.api.YLService;

public final class YLPrSearchRepository_Factory implements javax.inject.Provider<YLPrSearchRepository> {
  public final javax.inject.Provider<YLService> serviceProvider;

  public YLPrSearchRepository_Factory(javax.inject.Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPrSearchRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPrSearchRepository_Factory create(javax.inject.Provider<YLService> serviceProvider) {
    return new YLPrSearchRepository_Factory(serviceProvider);
  }

  public static YLPrSearchRepository newInstance(YLService service) {
    return new YLPrSearchRepository(service);
  }
}
