/*
 * Builds WelcomeActivityViewModel objects for dependency injection from three providers. Each
 * get() call pulls a WelcomeUseCase, a TabBarSettingsRepository and a Context from those providers
 * and passes them to the constructor. create() only wraps the providers in a factory, and
 * newInstance() builds a view model from values the caller already holds.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import android.content.Context;

import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

import javax.inject.Provider;

public final class WelcomeActivityViewModel_Factory implements Provider {
  public final Provider<WelcomeUseCase> useCaseProvider;

  public final Provider<TabBarSettingsRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public WelcomeActivityViewModel_Factory(Provider<WelcomeUseCase> useCaseProvider,
      Provider<TabBarSettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelcomeActivityViewModel get() {
    // Every call asks each provider again, so whether view models share dependencies depends on
    // how each provider scopes its values.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WelcomeActivityViewModel_Factory create(Provider<WelcomeUseCase> useCaseProvider,
      Provider<TabBarSettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WelcomeActivityViewModel_Factory(useCaseProvider, repositoryProvider, contextProvider);
  }

  public static WelcomeActivityViewModel newInstance(WelcomeUseCase useCase,
      TabBarSettingsRepository repository, Context context) {
    return new WelcomeActivityViewModel(useCase, repository, context);
  }
}
