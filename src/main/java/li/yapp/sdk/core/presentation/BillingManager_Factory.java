package li.yapp.sdk.core.presentation;

import kotlinx.coroutines.CoroutineDispatcher;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

import javax.inject.Provider;

/**
 * Supplies BillingManager instances. Two CoroutineDispatcher values of the same type are taken, and only their
 * position tells them apart.
 */
public final class BillingManager_Factory implements Provider<BillingManager> {
  public final Provider<BillingUseCase> billingUseCaseProvider;

  public final Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public BillingManager_Factory(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.launchInfoRepositoryProvider = launchInfoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public BillingManager get() {
    // The two CoroutineDispatcher providers are passed in a fixed order. Swapping them compiles without error but
    // gives the manager the wrong value in each slot.
    return newInstance(billingUseCaseProvider.get(), launchInfoRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static BillingManager_Factory create(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new BillingManager_Factory(billingUseCaseProvider, launchInfoRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Both CoroutineDispatcher parameters share a type, so the constructor order is the only thing that
   * distinguishes them.
   */
  public static BillingManager newInstance(BillingUseCase billingUseCase,
      AppLaunchInfoRepository launchInfoRepository, CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
    return new BillingManager(billingUseCase, launchInfoRepository, dispatcher, secondDispatcher);
  }
}
