package li.yapp.sdk.core.presentation;

import ao.c0_2;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

import qk.Provider;

/**
 * Supplies BillingManager instances. Two c0_2 values of the same type are taken, and only their
 * position tells them apart.
 */
public final class BillingManager_Factory implements Provider<BillingManager> {
  public final Provider<BillingUseCase> billingUseCaseProvider;

  public final Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider;

  public final Provider<c0_2> dispatcherProvider;

  public final Provider<c0_2> secondDispatcherProvider;

  public BillingManager_Factory(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider,
      Provider<c0_2> dispatcherProvider, Provider<c0_2> secondDispatcherProvider) {
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.launchInfoRepositoryProvider = launchInfoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public BillingManager get() {
    // The two c0_2 providers are passed in a fixed order. Swapping them compiles without error but
    // gives the manager the wrong value in each slot.
    return newInstance(billingUseCaseProvider.get(), launchInfoRepositoryProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static BillingManager_Factory create(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider,
      Provider<c0_2> dispatcherProvider, Provider<c0_2> secondDispatcherProvider) {
    return new BillingManager_Factory(billingUseCaseProvider, launchInfoRepositoryProvider, dispatcherProvider, secondDispatcherProvider);
  }

  /**
   * Both c0_2 parameters share a type, so the constructor order is the only thing that
   * distinguishes them.
   */
  public static BillingManager newInstance(BillingUseCase billingUseCase,
      AppLaunchInfoRepository launchInfoRepository, c0_2 dispatcher, c0_2 secondDispatcher) {
    return new BillingManager(billingUseCase, launchInfoRepository, dispatcher, secondDispatcher);
  }
}
