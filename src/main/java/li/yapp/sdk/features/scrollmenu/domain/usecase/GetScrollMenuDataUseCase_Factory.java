/*
 * Makes GetScrollMenuDataUseCase objects, each wrapping a ScrollMenuDataRepository taken from a
 * provider; the repository in turn comes from the factory that joins a remote data source and a
 * mapper.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;

public final class GetScrollMenuDataUseCase_Factory implements Provider {
    public final Provider<ScrollMenuDataRepository> repositoryProvider;

    public GetScrollMenuDataUseCase_Factory(Provider<ScrollMenuDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // app.model.Provider
    public GetScrollMenuDataUseCase get() {
        // Each call asks the repository provider again before it constructs the use case, so one
        // factory can hand out many use cases.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetScrollMenuDataUseCase_Factory create(Provider<ScrollMenuDataRepository> provider) {
        return new GetScrollMenuDataUseCase_Factory(provider);
    }

    public static GetScrollMenuDataUseCase newInstance(ScrollMenuDataRepository scrollMenuDataRepository) {
        return new GetScrollMenuDataUseCase(scrollMenuDataRepository);
    }
}
