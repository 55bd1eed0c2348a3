/*
 * Builds an AllowDeeplinkUseCase on demand from a repository provider. The constructor and create
 * only store the provider. get resolves the repository at call time and hands it to newInstance,
 * so each call constructs a new use case.
 */
package li.yapp.sdk.core.domain.usecase;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;

import javax.inject.Provider;

public final class AllowDeeplinkUseCase_Factory implements Provider<AllowDeeplinkUseCase> {
  public final Provider<DeeplinkAllowListRepository> repositoryProvider;

  public AllowDeeplinkUseCase_Factory(Provider<DeeplinkAllowListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllowDeeplinkUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AllowDeeplinkUseCase_Factory create(
      Provider<DeeplinkAllowListRepository> repositoryProvider) {
    return new AllowDeeplinkUseCase_Factory(repositoryProvider);
  }

  public static AllowDeeplinkUseCase newInstance(DeeplinkAllowListRepository repository) {
    return new AllowDeeplinkUseCase(repository);
  }
}
