/*
 * Builds ScrollMenuFragmentViewModel from the Application and a GetScrollMenuDataUseCase, each
 * read from its provider. create() only stores the providers; get() reads both and calls
 * newInstance, so every get() gives a new view model with fresh dependency lookups.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;

public final class ScrollMenuFragmentViewModel_Factory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<GetScrollMenuDataUseCase> useCaseProvider;

    public ScrollMenuFragmentViewModel_Factory(Provider<Application> provider, Provider<GetScrollMenuDataUseCase> provider2) {
        this.applicationProvider = provider;
        this.useCaseProvider = provider2;
    }

    @Override // app.model.Provider
    public ScrollMenuFragmentViewModel get() {
        return newInstance(this.applicationProvider.get(), this.useCaseProvider.get());
    }

    public static ScrollMenuFragmentViewModel_Factory create(Provider<Application> provider, Provider<GetScrollMenuDataUseCase> provider2) {
        return new ScrollMenuFragmentViewModel_Factory(provider, provider2);
    }

    public static ScrollMenuFragmentViewModel newInstance(Application application, GetScrollMenuDataUseCase getScrollMenuDataUseCase) {
        // The arguments go in constructor order, application and then use case.
        return new ScrollMenuFragmentViewModel(application, getScrollMenuDataUseCase);
    }
}
