/*
 * Builds a photo use case around a repository taken from a provider; every get call constructs a
 * new use case.
 */
package li.yapp.sdk.features.photo.domain.usecase;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

import javax.inject.Provider;

public final class YLPhotoUseCase_Factory implements Provider {
  public final Provider<YLPhotoRepository> repositoryProvider;

  public YLPhotoUseCase_Factory(Provider<YLPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoUseCase get() {
    // The repository comes from the provider on each call, so sharing is decided by that provider.
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoUseCase_Factory create(Provider<YLPhotoRepository> repositoryProvider) {
    return new YLPhotoUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoUseCase newInstance(YLPhotoRepository repository) {
    return new YLPhotoUseCase(repository);
  }
}
