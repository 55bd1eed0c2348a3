package li.yapp.sdk.features.notification.domain.usecase;

import li.yapp.sdk.features.notification.data.YLNotificationRepository;

import qk.a_2;

/**
 * Builds the use case from a repository provider, resolved again on each get().
 */
public final class YLNotificationUseCase_Factory implements a_2 {

    public final a_2<YLNotificationRepository> repositoryProvider;

    public YLNotificationUseCase_Factory(a_2<YLNotificationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLNotificationUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static YLNotificationUseCase_Factory create(a_2<YLNotificationRepository> repositoryProvider) {
        return new YLNotificationUseCase_Factory(repositoryProvider);
    }

    /**
     * Constructs directly from an already-resolved repository.
     */
    public static YLNotificationUseCase newInstance(YLNotificationRepository yLNotificationRepository) {
        return new YLNotificationUseCase(yLNotificationRepository);
    }
}
