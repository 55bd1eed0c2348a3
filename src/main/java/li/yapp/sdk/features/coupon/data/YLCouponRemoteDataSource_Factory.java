/*
 * Wraps a YLService provider so that each get() builds a new YLCouponRemoteDataSource around the
 * service the provider returns. create() and the constructor only store the provider, and
 * newInstance skips providers entirely for callers that already hold a service.
 */
package li.yapp.sdk.features.coupon.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLCouponRemoteDataSource_Factory implements Provider<YLCouponRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLCouponRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLCouponRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLCouponRemoteDataSource_Factory(serviceProvider);
  }

  public static YLCouponRemoteDataSource newInstance(YLService service) {
    return new YLCouponRemoteDataSource(service);
  }
}
