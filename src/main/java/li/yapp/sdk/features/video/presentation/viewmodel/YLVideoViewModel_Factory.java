/*
 * Builds YLVideoViewModel with one caller-supplied String: get fetches the use case and router
 * from their providers on each call and passes them with that String to newInstance, which calls
 * the constructor.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;

import javax.inject.Provider;

public final class YLVideoViewModel_Factory {
    public final Provider<Router> routerProvider;
    public final Provider<YLVideoUseCase> useCaseProvider;

    /**
     * The constructor and create take the use case provider first, while the fields are declared
     * router first, so positional arguments must follow the constructor.
     */
    public YLVideoViewModel_Factory(Provider<YLVideoUseCase> useCaseProvider, Provider<Router> routerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.routerProvider = routerProvider;
    }

    public static YLVideoViewModel_Factory create(Provider<YLVideoUseCase> useCaseProvider, Provider<Router> routerProvider) {
        return new YLVideoViewModel_Factory(useCaseProvider, routerProvider);
    }

    public static YLVideoViewModel newInstance(YLVideoUseCase useCase, Router router, String str) {
        return new YLVideoViewModel(useCase, router, str);
    }

    public YLVideoViewModel get(String str) {
        return newInstance(this.useCaseProvider.get(), this.routerProvider.get(), str);
    }
}
