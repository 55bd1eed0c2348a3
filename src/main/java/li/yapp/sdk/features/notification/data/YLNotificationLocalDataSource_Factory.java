/*
 * Builds YLNotificationLocalDataSource objects for dependency injection. Each time get() runs, it
 * asks each of the three stored providers for a value and passes them to newInstance. Whether the
 * data sources share an application, manager or dispatcher therefore depends on how those
 * providers are scoped.
 */
package li.yapp.sdk.features.notification.data;

import android.app.Application;

import kotlinx.coroutines.CoroutineDispatcher;

import li.yapp.sdk.config.YLDefaultManager;

import javax.inject.Provider;

public final class YLNotificationLocalDataSource_Factory implements Provider {

    public final Provider<Application> applicationProvider;

    public final Provider<YLDefaultManager> defaultManagerProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public YLNotificationLocalDataSource_Factory(Provider<Application> applicationProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public YLNotificationLocalDataSource get() {
        // The providers are queried in constructor order: application, default manager, then
        // dispatcher.
        return newInstance(this.applicationProvider.get(), this.defaultManagerProvider.get(), this.dispatcherProvider.get());
    }

    public static YLNotificationLocalDataSource_Factory create(Provider<Application> applicationProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new YLNotificationLocalDataSource_Factory(applicationProvider, defaultManagerProvider, dispatcherProvider);
    }

    /**
     * Static route for callers that already hold all three dependencies, so no providers are
     * involved.
     */
    public static YLNotificationLocalDataSource newInstance(Application application, YLDefaultManager yLDefaultManager, CoroutineDispatcher dispatcher) {
        return new YLNotificationLocalDataSource(application, yLDefaultManager, dispatcher);
    }
}
