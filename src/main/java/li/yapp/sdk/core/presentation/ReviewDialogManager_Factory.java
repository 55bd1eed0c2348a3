/*
 * Creates ReviewDialogManager instances from a ReviewUseCase provider. get resolves the use case
 * when called, and newInstance wraps it in a new manager. The constructor and create only hold the
 * provider for later.
 */
package li.yapp.sdk.core.presentation;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

import javax.inject.Provider;

public final class ReviewDialogManager_Factory implements Provider<ReviewDialogManager> {
  public final Provider<ReviewUseCase> useCaseProvider;

  public ReviewDialogManager_Factory(Provider<ReviewUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReviewDialogManager get() {
    return newInstance(useCaseProvider.get());
  }

  public static ReviewDialogManager_Factory create(Provider<ReviewUseCase> useCaseProvider) {
    return new ReviewDialogManager_Factory(useCaseProvider);
  }

  public static ReviewDialogManager newInstance(ReviewUseCase useCase) {
    return new ReviewDialogManager(useCase);
  }
}
