/*
 * Builds YLVideoRemoteDataSource objects for the injection graph: get asks the held provider for a
 * YLService at call time and passes it to newInstance. Each get call therefore constructs a new
 * data source around whatever service that provider returns.
 */
package li.yapp.sdk.features.video.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLVideoRemoteDataSource_Factory implements Provider {
    public final Provider<YLService> serviceProvider;

    public YLVideoRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static YLVideoRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
        return new YLVideoRemoteDataSource_Factory(serviceProvider);
    }

    public static YLVideoRemoteDataSource newInstance(YLService service) {
        return new YLVideoRemoteDataSource(service);
    }

    @Override
    public YLVideoRemoteDataSource get() {
        return newInstance(this.serviceProvider.get());
    }
}
