/*
 * Produces YLCouponRepository objects: get() fetches the remote data source, then the coupon
 * manager, from the stored providers and passes them to the repository constructor through
 * newInstance. Each get() yields a new repository; whether the two dependencies are shared between
 * repositories is decided by their providers.
 */
package li.yapp.sdk.features.coupon.data;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

import javax.inject.Provider;

public final class YLCouponRepository_Factory implements Provider<YLCouponRepository> {
  public final Provider<YLCouponRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLCouponManager> couponManagerProvider;

  public YLCouponRepository_Factory(Provider<YLCouponRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> couponManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.couponManagerProvider = couponManagerProvider;
  }

  @Override
  public YLCouponRepository get() {
    return newInstance(remoteDataSourceProvider.get(), couponManagerProvider.get());
  }

  public static YLCouponRepository_Factory create(
      Provider<YLCouponRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> couponManagerProvider) {
    return new YLCouponRepository_Factory(remoteDataSourceProvider, couponManagerProvider);
  }

  /**
   * Direct construction without providers, also the path get() takes.
   */
  public static YLCouponRepository newInstance(YLCouponRemoteDataSource remoteDataSource,
      YLCouponManager couponManager) {
    return new YLCouponRepository(remoteDataSource, couponManager);
  }
}
