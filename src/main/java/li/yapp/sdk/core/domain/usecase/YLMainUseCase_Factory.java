/*
 * Supplies YLMainUseCase instances built around a PermissionRepository. get resolves the
 * repository through the stored provider at call time, and newInstance passes it to the
 * constructor. Every get returns a new use case.
 */
package li.yapp.sdk.core.domain.usecase;

import li.yapp.sdk.core.data.PermissionRepository;

import javax.inject.Provider;

public final class YLMainUseCase_Factory implements Provider<YLMainUseCase> {
  public final Provider<PermissionRepository> repositoryProvider;

  public YLMainUseCase_Factory(Provider<PermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLMainUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLMainUseCase_Factory create(Provider<PermissionRepository> repositoryProvider) {
    return new YLMainUseCase_Factory(repositoryProvider);
  }

  public static YLMainUseCase newInstance(PermissionRepository repository) {
    return new YLMainUseCase(repository);
  }
}
