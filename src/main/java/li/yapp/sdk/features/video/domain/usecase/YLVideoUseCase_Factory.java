/*
 * Creates YLVideoUseCase objects: get pulls a YLVideoRepository from repositoryProvider on each
 * call and passes it to newInstance, which calls the constructor. The repository is not fetched at
 * construction, only when get runs.
 */
package li.yapp.sdk.features.video.domain.usecase;

import li.yapp.sdk.features.video.data.YLVideoRepository;

import javax.inject.Provider;

public final class YLVideoUseCase_Factory implements Provider {
    public final Provider<YLVideoRepository> repositoryProvider;

    public YLVideoUseCase_Factory(Provider<YLVideoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static YLVideoUseCase_Factory create(Provider<YLVideoRepository> repositoryProvider) {
        return new YLVideoUseCase_Factory(repositoryProvider);
    }

    public static YLVideoUseCase newInstance(YLVideoRepository repository) {
        return new YLVideoUseCase(repository);
    }

    @Override
    public YLVideoUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
