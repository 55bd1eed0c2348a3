/*
 * Supplies YLCouponDetailUseCase objects built from an Application and a YLCouponDetailRepository.
 * get() reads the application provider first, then the repository provider, and passes both to
 * newInstance. Each call makes a new use case, and each also pulls a repository afresh from its
 * provider.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import android.app.Application;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;

import javax.inject.Provider;

public final class YLCouponDetailUseCase_Factory implements Provider<YLCouponDetailUseCase> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponDetailRepository> repositoryProvider;

  public YLCouponDetailUseCase_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponDetailRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLCouponDetailUseCase get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLCouponDetailUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<YLCouponDetailRepository> repositoryProvider) {
    return new YLCouponDetailUseCase_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Constructor pass-through usable when both dependencies are already at hand.
   */
  public static YLCouponDetailUseCase newInstance(Application application,
      YLCouponDetailRepository repository) {
    return new YLCouponDetailUseCase(application, repository);
  }
}
