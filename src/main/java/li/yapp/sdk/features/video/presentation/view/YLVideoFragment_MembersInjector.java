/*
 * Sets the two injected fields of a YLVideoFragment: injectMembers asks each held provider for a
 * value and writes it through the matching static setter, first the design-settings use case, then
 * the ViewModel factory.
 */
package li.yapp.sdk.features.video.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;

import javax.inject.Provider;

public final class YLVideoFragment_MembersInjector implements MembersInjector<YLVideoFragment> {
    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;
    public final Provider<YLVideoViewModel.Factory> viewModelFactoryProvider;

    /**
     * Both providers are only stored here; nothing is fetched until injectMembers runs.
     */
    public YLVideoFragment_MembersInjector(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<YLVideoFragment> create(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
        return new YLVideoFragment_MembersInjector(applicationDesignSettingsUseCaseProvider, viewModelFactoryProvider);
    }

    public static void injectApplicationDesignSettingsUseCase(YLVideoFragment fragment, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        fragment.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }

    /**
     * The static setters write the field directly, so a caller that already holds the values can
     * inject without providers.
     */
    public static void injectViewModelFactory(YLVideoFragment fragment, YLVideoViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(YLVideoFragment fragment) {
        injectApplicationDesignSettingsUseCase(fragment, this.applicationDesignSettingsUseCaseProvider.get());
        // If the first provider throws, this line is never reached and the ViewModel factory field
        // stays unset.
        injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
    }
}
