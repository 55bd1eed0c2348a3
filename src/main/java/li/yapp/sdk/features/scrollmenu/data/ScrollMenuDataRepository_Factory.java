/*
 * Builds a ScrollMenuDataRepository from a remote data source and a mapper, each taken from its
 * own Provider. create() only stores the two providers, and the repository is made when get()
 * runs, which reads both providers again on every call and passes the values to newInstance.
 */
package li.yapp.sdk.features.scrollmenu.data;

import javax.inject.Provider;

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;

public final class ScrollMenuDataRepository_Factory implements Provider {
    public final Provider<ScrollMenuRemoteDataSource> remoteDataSourceProvider;
    public final Provider<ScrollMenuDataMapper> mapperProvider;

    public ScrollMenuDataRepository_Factory(Provider<ScrollMenuRemoteDataSource> provider, Provider<ScrollMenuDataMapper> provider2) {
        this.remoteDataSourceProvider = provider;
        this.mapperProvider = provider2;
    }

    @Override // app.model.Provider
    public ScrollMenuDataRepository get() {
        // The arguments go in constructor order, data source first and then mapper, so swapping
        // the fields would not compile against the repository constructor.
        return newInstance(this.remoteDataSourceProvider.get(), this.mapperProvider.get());
    }

    public static ScrollMenuDataRepository_Factory create(Provider<ScrollMenuRemoteDataSource> provider, Provider<ScrollMenuDataMapper> provider2) {
        return new ScrollMenuDataRepository_Factory(provider, provider2);
    }

    public static ScrollMenuDataRepository newInstance(ScrollMenuRemoteDataSource scrollMenuRemoteDataSource, ScrollMenuDataMapper scrollMenuDataMapper) {
        return new ScrollMenuDataRepository(scrollMenuRemoteDataSource, scrollMenuDataMapper);
    }
}
