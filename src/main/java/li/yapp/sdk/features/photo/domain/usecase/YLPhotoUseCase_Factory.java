package li.yapp.sdk.features.photo.domain.usecase;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

import qk.a_2;

/**
 * Creates a new YLPhotoUseCase on every get(), pulling its repository from the provider each time.
 */
public final class YLPhotoUseCase_Factory implements a_2 {
  public final a_2<YLPhotoRepository> repositoryProvider;

  public YLPhotoUseCase_Factory(a_2<YLPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoUseCase_Factory create(a_2<YLPhotoRepository> repositoryProvider) {
    return new YLPhotoUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoUseCase newInstance(YLPhotoRepository repository) {
    return new YLPhotoUseCase(repository);
  }
}
