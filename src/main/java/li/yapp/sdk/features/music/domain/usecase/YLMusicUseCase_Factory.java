/*
 * Supplies YLMusicUseCase instances to a Dagger/javax.inject graph. Each get() pulls a
 * BaseApplication and a YLMusicRepository from the two stored providers and hands them to the use
 * case constructor through newInstance, so every call builds a new use case.
 */
package li.yapp.sdk.features.music.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.music.data.YLMusicRepository;

public final class YLMusicUseCase_Factory implements Provider {
    public final Provider<BaseApplication> applicationProvider;
    public final Provider<YLMusicRepository> repositoryProvider;

    public YLMusicUseCase_Factory(Provider<BaseApplication> provider, Provider<YLMusicRepository> provider2) {
        this.applicationProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static YLMusicUseCase_Factory create(Provider<BaseApplication> provider, Provider<YLMusicRepository> provider2) {
        return new YLMusicUseCase_Factory(provider, provider2);
    }

    public static YLMusicUseCase newInstance(BaseApplication baseApplication, YLMusicRepository yLMusicRepository) {
        return new YLMusicUseCase(baseApplication, yLMusicRepository);
    }

    @Override
    public YLMusicUseCase get() {
        // Both providers are resolved when get() runs, not when the factory is built, application
        // first and repository second.
        return newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
