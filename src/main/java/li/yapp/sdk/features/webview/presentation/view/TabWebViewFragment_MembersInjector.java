/*
 * Fills the two injected fields of a TabWebViewFragment: injectMembers takes a Gson and a
 * design-settings use case from the held providers and writes them through the static setters,
 * Gson first. The static setters also let a single field be set directly.
 */
package li.yapp.sdk.features.webview.presentation.view;

import com.google.gson.Gson;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

import javax.inject.Provider;

public final class TabWebViewFragment_MembersInjector implements MembersInjector<TabWebViewFragment> {
    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * The constructor and create take the Gson provider first, matching the order used in
     * injectMembers.
     */
    public TabWebViewFragment_MembersInjector(Provider<Gson> gsonProvider, Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    }

    public static MembersInjector<TabWebViewFragment> create(Provider<Gson> gsonProvider, Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        return new TabWebViewFragment_MembersInjector(gsonProvider, applicationDesignSettingsUseCaseProvider);
    }

    public static void injectApplicationDesignSettingsUseCase(TabWebViewFragment fragment, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        fragment.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }

    public static void injectGson(TabWebViewFragment fragment, Gson gson) {
        fragment.gson = gson;
    }

    /**
     * Each call reads the providers again, so a fragment gets whatever instance each provider
     * returns at that moment.
     */
    public void injectMembers(TabWebViewFragment fragment) {
        injectGson(fragment, this.gsonProvider.get());
        injectApplicationDesignSettingsUseCase(fragment, this.applicationDesignSettingsUseCaseProvider.get());
    }
}
