/*
 * Supplies YLMusicViewModel instances for dependency injection: get() pulls an Application and a
 * YLMusicUseCase from the two stored providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;

public final class YLMusicViewModel_Factory implements javax.inject.Provider<YLMusicViewModel> {
  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<YLMusicUseCase> useCaseProvider;

  public YLMusicViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<YLMusicUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLMusicViewModel get() {
    // Both providers are queried on every call, so each get() builds a new view model; whether its
    // dependencies are shared depends on those providers.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLMusicViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<YLMusicUseCase> useCaseProvider) {
    return new YLMusicViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLMusicViewModel newInstance(Application application, YLMusicUseCase useCase) {
    return new YLMusicViewModel(application, useCase);
  }
}
