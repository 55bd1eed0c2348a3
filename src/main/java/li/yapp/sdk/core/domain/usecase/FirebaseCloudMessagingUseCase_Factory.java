/*
 * Creates FirebaseCloudMessagingUseCase objects from four providers: a runtime checker, the
 * YLService, YLFirebase and the ActivationManager. The constructor and create only keep the
 * providers. get reads each one in parameter order and forwards the results to newInstance, which
 * calls the use case constructor. Each get call builds a separate use case.
 */
package li.yapp.sdk.core.domain.usecase;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.support.YLFirebase;

import javax.inject.Provider;

public final class FirebaseCloudMessagingUseCase_Factory implements Provider<FirebaseCloudMessagingUseCase> {
  public final Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider;

  public final Provider<YLService> serviceProvider;

  public final Provider<YLFirebase> firebaseProvider;

  public final Provider<ActivationManager> managerProvider;

  public FirebaseCloudMessagingUseCase_Factory(
      Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
      Provider<YLService> serviceProvider, Provider<YLFirebase> firebaseProvider,
      Provider<ActivationManager> managerProvider) {
    this.checkerProvider = checkerProvider;
    this.serviceProvider = serviceProvider;
    this.firebaseProvider = firebaseProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FirebaseCloudMessagingUseCase get() {
    // All four dependencies are resolved again on every call rather than cached here. Whether
    // instances are shared depends on how the providers themselves are scoped.
    return newInstance(checkerProvider.get(), serviceProvider.get(), firebaseProvider.get(), managerProvider.get());
  }

  public static FirebaseCloudMessagingUseCase_Factory create(
      Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
      Provider<YLService> serviceProvider, Provider<YLFirebase> firebaseProvider,
      Provider<ActivationManager> managerProvider) {
    return new FirebaseCloudMessagingUseCase_Factory(checkerProvider, serviceProvider, firebaseProvider, managerProvider);
  }

  /**
   * This works without any providers, for when the caller already holds all four dependencies.
   */
  public static FirebaseCloudMessagingUseCase newInstance(
      FirebaseCloudMessagingUseCase.RuntimeChecker checker, YLService service, YLFirebase firebase,
      ActivationManager manager) {
    return new FirebaseCloudMessagingUseCase(checker, service, firebase, manager);
  }
}
