/*
 * Builds YLCouponDetailRepository objects from two providers. get() asks the remote data source
 * provider first and the coupon manager provider second, then hands both to newInstance, which
 * calls the constructor directly. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package li.yapp.sdk.features.coupon.data;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

import javax.inject.Provider;

public final class YLCouponDetailRepository_Factory implements Provider<YLCouponDetailRepository> {
  public final Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLCouponManager> couponManagerProvider;

  public YLCouponDetailRepository_Factory(
      Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> couponManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.couponManagerProvider = couponManagerProvider;
  }

  @Override
  public YLCouponDetailRepository get() {
    // Java evaluates the arguments left to right, so the data source is obtained before the
    // manager; each call returns a new repository.
    return newInstance(remoteDataSourceProvider.get(), couponManagerProvider.get());
  }

  public static YLCouponDetailRepository_Factory create(
      Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> couponManagerProvider) {
    return new YLCouponDetailRepository_Factory(remoteDataSourceProvider, couponManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers; get() also
   * routes through it.
   */
  public static YLCouponDetailRepository newInstance(
      YLCouponDetailRemoteDataSource remoteDataSource, YLCouponManager couponManager) {
    return new YLCouponDetailRepository(remoteDataSource, couponManager);
  }
}
