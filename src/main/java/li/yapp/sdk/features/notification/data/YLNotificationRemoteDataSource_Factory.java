/*
 * Supplies YLNotificationRemoteDataSource objects by taking a YLService from the stored provider
 * on each get() call and handing it to newInstance. create() is a static shortcut for the
 * constructor.
 */
package li.yapp.sdk.features.notification.data;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class YLNotificationRemoteDataSource_Factory implements Provider {

    public final Provider<YLService> serviceProvider;

    public YLNotificationRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLNotificationRemoteDataSource get() {
        // Nothing is cached, so every call builds a new data source.
        return newInstance(this.serviceProvider.get());
    }

    public static YLNotificationRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
        return new YLNotificationRemoteDataSource_Factory(serviceProvider);
    }

    public static YLNotificationRemoteDataSource newInstance(YLService yLService) {
        return new YLNotificationRemoteDataSource(yLService);
    }
}
