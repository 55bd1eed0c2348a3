/*
 * Supplies YLCouponDetailRemoteDataSource instances for injection: each get() pulls a YLService
 * from the held provider and passes it to newInstance, which calls the constructor, so every get()
 * builds a new data source.
 */
package li.yapp.sdk.features.coupon.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLCouponDetailRemoteDataSource_Factory implements Provider<YLCouponDetailRemoteDataSource> {
  /**
   * Read on every get(), not once at construction, so the service returned can differ between
   * calls if the provider does not cache.
   */
  public final Provider<YLService> serviceProvider;

  public YLCouponDetailRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponDetailRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLCouponDetailRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLCouponDetailRemoteDataSource_Factory(serviceProvider);
  }

  public static YLCouponDetailRemoteDataSource newInstance(YLService service) {
    return new YLCouponDetailRemoteDataSource(service);
  }
}
