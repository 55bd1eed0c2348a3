/*
 * Supplies ScrollMenuRemoteDataSource instances, each built around a YLService taken from the held
 * provider.
 */
package li.yapp.sdk.features.scrollmenu.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class ScrollMenuRemoteDataSource_Factory implements Provider {
    public final Provider<YLService> serviceProvider;

    public ScrollMenuRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    @Override // app.model.Provider
    public ScrollMenuRemoteDataSource get() {
        // The service provider is asked on each get(), so whether data sources share one service
        // depends on how that provider is bound, not on this class.
        return newInstance(this.serviceProvider.get());
    }

    public static ScrollMenuRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new ScrollMenuRemoteDataSource_Factory(provider);
    }

    public static ScrollMenuRemoteDataSource newInstance(YLService yLService) {
        return new ScrollMenuRemoteDataSource(yLService);
    }
}
