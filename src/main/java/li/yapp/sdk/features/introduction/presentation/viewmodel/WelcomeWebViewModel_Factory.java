/*
 * Builds WelcomeWebViewModel objects for dependency injection. On each get() it pulls a
 * WelcomeUseCase, a YLTangerine and the Application from its three providers and passes them to
 * the constructor in that order. create() only stores the providers, and newInstance() is the path
 * to use when the caller already has the three values.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.support.YLTangerine;

import javax.inject.Provider;

public final class WelcomeWebViewModel_Factory implements Provider {
  public final Provider<WelcomeUseCase> useCaseProvider;

  public final Provider<YLTangerine> tangerineProvider;

  public final Provider<Application> applicationProvider;

  public WelcomeWebViewModel_Factory(Provider<WelcomeUseCase> useCaseProvider,
      Provider<YLTangerine> tangerineProvider, Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.tangerineProvider = tangerineProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeWebViewModel get() {
    // The providers are asked on every call, so two view models share a dependency only if its
    // provider returns the same object.
    return newInstance(useCaseProvider.get(), tangerineProvider.get(), applicationProvider.get());
  }

  public static WelcomeWebViewModel_Factory create(Provider<WelcomeUseCase> useCaseProvider,
      Provider<YLTangerine> tangerineProvider, Provider<Application> applicationProvider) {
    return new WelcomeWebViewModel_Factory(useCaseProvider, tangerineProvider, applicationProvider);
  }

  public static WelcomeWebViewModel newInstance(WelcomeUseCase useCase, YLTangerine tangerine,
      Application application) {
    // Argument order must match the WelcomeWebViewModel constructor: use case, then tangerine,
    // then application.
    return new WelcomeWebViewModel(useCase, tangerine, application);
  }
}
