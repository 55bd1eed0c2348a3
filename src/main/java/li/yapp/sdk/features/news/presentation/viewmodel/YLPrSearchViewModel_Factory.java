/*
 * Builds YLPrSearchViewModel objects from an application provider and a YLPrSearchUseCase
 * provider. get() reads both providers and calls newInstance(), which passes the values to the
 * constructor in that order, while create() only wraps the providers.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

import javax.inject.Provider;

public final class YLPrSearchViewModel_Factory implements Provider {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLPrSearchUseCase> useCaseProvider;

  public YLPrSearchViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLPrSearchViewModel get() {
    // A new view model is made on every call; whether the use case is shared depends on the use
    // case provider's scope.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLPrSearchViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchUseCase> useCaseProvider) {
    return new YLPrSearchViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLPrSearchViewModel newInstance(BaseApplication application,
      YLPrSearchUseCase useCase) {
    return new YLPrSearchViewModel(application, useCase);
  }
}
