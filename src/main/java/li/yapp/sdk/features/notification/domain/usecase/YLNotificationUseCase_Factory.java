/*
 * Produces YLNotificationUseCase objects that wrap a YLNotificationRepository taken from the
 * stored provider, with one lookup per get() call. create() and newInstance() let callers build
 * the factory or the use case directly.
 */
package li.yapp.sdk.features.notification.domain.usecase;

import li.yapp.sdk.features.notification.data.YLNotificationRepository;

import javax.inject.Provider;

public final class YLNotificationUseCase_Factory implements Provider {

    public final Provider<YLNotificationRepository> repositoryProvider;

    public YLNotificationUseCase_Factory(Provider<YLNotificationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLNotificationUseCase get() {
        // Unless the provider is scoped, each call also pays the cost of building a repository.
        return newInstance(this.repositoryProvider.get());
    }

    public static YLNotificationUseCase_Factory create(Provider<YLNotificationRepository> repositoryProvider) {
        return new YLNotificationUseCase_Factory(repositoryProvider);
    }

    public static YLNotificationUseCase newInstance(YLNotificationRepository yLNotificationRepository) {
        return new YLNotificationUseCase(yLNotificationRepository);
    }
}
