/*
 * Builds YLCouponUseCase objects: get() obtains an Application and then a YLCouponRepository from
 * the stored providers and hands them to newInstance. create() merely wraps the providers, so no
 * dependency is resolved until get() runs.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import android.app.Application;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;

import javax.inject.Provider;

public final class YLCouponUseCase_Factory implements Provider<YLCouponUseCase> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponRepository> repositoryProvider;

  public YLCouponUseCase_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLCouponUseCase get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLCouponUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    return new YLCouponUseCase_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Calls the constructor directly; get() routes through here with freshly provided arguments.
   */
  public static YLCouponUseCase newInstance(Application application,
      YLCouponRepository repository) {
    return new YLCouponUseCase(application, repository);
  }
}
