/*
 * Fills a YLNotificationFragment's two injected fields, the notification use case and the
 * application design settings use case, from providers captured at construction. injectMembers
 * takes one value from each provider per call and assigns it through the static helpers, which
 * callers with ready instances can also use directly.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

public final class YLNotificationFragment_MembersInjector implements MembersInjector<YLNotificationFragment> {

    public final javax.inject.Provider<YLNotificationUseCase> useCaseProvider;

    public final javax.inject.Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    public YLNotificationFragment_MembersInjector(javax.inject.Provider<YLNotificationUseCase> useCaseProvider, javax.inject.Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    }

    public void injectMembers(YLNotificationFragment yLNotificationFragment) {
        // The use case is set before the design settings. Calling injectMembers again replaces
        // both fields with whatever the providers return next.
        injectUseCase(yLNotificationFragment, this.useCaseProvider.get());
        injectApplicationDesignSettingsUseCase(yLNotificationFragment, this.applicationDesignSettingsUseCaseProvider.get());
    }

    public static MembersInjector<YLNotificationFragment> create(javax.inject.Provider<YLNotificationUseCase> useCaseProvider, javax.inject.Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        return new YLNotificationFragment_MembersInjector(useCaseProvider, applicationDesignSettingsUseCaseProvider);
    }

    public static void injectUseCase(YLNotificationFragment yLNotificationFragment, YLNotificationUseCase yLNotificationUseCase) {
        // Direct field write that overwrites any value already present.
        yLNotificationFragment.useCase = yLNotificationUseCase;
    }

    public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment yLNotificationFragment, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        // Same direct assignment for the design settings use case.
        yLNotificationFragment.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }
}
