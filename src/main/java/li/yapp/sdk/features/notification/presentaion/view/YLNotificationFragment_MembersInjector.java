package li.yapp.sdk.features.notification.presentaion.view;

import gj.b_2;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

/**
 * Injects the use case and the design-settings use case into directly assigned fields.
 */
public final class YLNotificationFragment_MembersInjector implements b_2<YLNotificationFragment> {

    public final qk.a_2<YLNotificationUseCase> useCaseProvider;

    public final qk.a_2<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    public YLNotificationFragment_MembersInjector(qk.a_2<YLNotificationUseCase> useCaseProvider, qk.a_2<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    }

    /**
     * Fields are set in a fixed order, use case first; neither assignment depends on the other.
     */
    public void injectMembers(YLNotificationFragment yLNotificationFragment) {
        injectUseCase(yLNotificationFragment, this.useCaseProvider.get());
        injectApplicationDesignSettingsUseCase(yLNotificationFragment, this.applicationDesignSettingsUseCaseProvider.get());
    }

    public static b_2<YLNotificationFragment> create(qk.a_2<YLNotificationUseCase> useCaseProvider, qk.a_2<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        return new YLNotificationFragment_MembersInjector(useCaseProvider, applicationDesignSettingsUseCaseProvider);
    }

    /**
     * The target field must stay non-private, because it is written from outside the fragment.
     */
    public static void injectUseCase(YLNotificationFragment yLNotificationFragment, YLNotificationUseCase yLNotificationUseCase) {
        yLNotificationFragment.useCase = yLNotificationUseCase;
    }

    /**
     * The target field must stay non-private, because it is written from outside the fragment.
     */
    public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment yLNotificationFragment, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        yLNotificationFragment.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }
}
