/*
 * Produces GetApplicationDesignSettingsUseCase instances backed by an
 * ApplicationDesignSettingsRepository. The repository provider is stored at construction and read
 * only when get runs. At that point newInstance wraps the resolved repository in a new use case.
 */
package li.yapp.sdk.core.domain.usecase;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;

import javax.inject.Provider;

public final class GetApplicationDesignSettingsUseCase_Factory implements Provider<GetApplicationDesignSettingsUseCase> {
  public final Provider<ApplicationDesignSettingsRepository> repositoryProvider;

  public GetApplicationDesignSettingsUseCase_Factory(
      Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetApplicationDesignSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetApplicationDesignSettingsUseCase_Factory create(
      Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
    return new GetApplicationDesignSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * This takes an already-resolved repository, so it builds the use case directly without going
   * through a provider.
   */
  public static GetApplicationDesignSettingsUseCase newInstance(
      ApplicationDesignSettingsRepository repository) {
    return new GetApplicationDesignSettingsUseCase(repository);
  }
}
