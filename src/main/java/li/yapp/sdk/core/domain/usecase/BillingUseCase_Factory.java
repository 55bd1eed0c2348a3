/*
 * Supplies BillingUseCase instances from two providers, one for a BillingClientMapper and one for
 * an AppLaunchInfoRepository. Nothing is resolved until get is called. Then both providers are
 * read and passed to newInstance, which constructs a new use case each time.
 */
package li.yapp.sdk.core.domain.usecase;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.support.BillingClientMapper;

import javax.inject.Provider;

public final class BillingUseCase_Factory implements Provider<BillingUseCase> {
  public final Provider<BillingClientMapper> mapperProvider;

  public final Provider<AppLaunchInfoRepository> repositoryProvider;

  public BillingUseCase_Factory(Provider<BillingClientMapper> mapperProvider,
      Provider<AppLaunchInfoRepository> repositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingUseCase get() {
    // The mapper is fetched before the repository, which matches the order of the constructor's
    // parameters.
    return newInstance(mapperProvider.get(), repositoryProvider.get());
  }

  public static BillingUseCase_Factory create(Provider<BillingClientMapper> mapperProvider,
      Provider<AppLaunchInfoRepository> repositoryProvider) {
    return new BillingUseCase_Factory(mapperProvider, repositoryProvider);
  }

  public static BillingUseCase newInstance(BillingClientMapper mapper,
      AppLaunchInfoRepository repository) {
    return new BillingUseCase(mapper, repository);
  }
}
