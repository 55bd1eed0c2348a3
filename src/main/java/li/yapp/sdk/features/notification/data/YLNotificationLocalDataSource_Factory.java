package li.yapp.sdk.features.notification.data;

import android.app.Application;

import ao.c0_2;

import li.yapp.sdk.config.YLDefaultManager;

import qk.a_2;

/**
 * Builds the local data source through injected providers; every get() resolves all three
 * providers again, so scoping is decided by the providers, not here.
 */
public final class YLNotificationLocalDataSource_Factory implements a_2 {

    public final a_2<Application> applicationProvider;

    public final a_2<YLDefaultManager> defaultManagerProvider;

    public final a_2<c0_2> dispatcherProvider;

    public YLNotificationLocalDataSource_Factory(a_2<Application> applicationProvider, a_2<YLDefaultManager> defaultManagerProvider, a_2<c0_2> dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public YLNotificationLocalDataSource get() {
        // Providers are read in constructor-argument order: application, default manager,
        // dispatcher.
        return newInstance(this.applicationProvider.get(), this.defaultManagerProvider.get(), this.dispatcherProvider.get());
    }

    public static YLNotificationLocalDataSource_Factory create(a_2<Application> applicationProvider, a_2<YLDefaultManager> defaultManagerProvider, a_2<c0_2> dispatcherProvider) {
        return new YLNotificationLocalDataSource_Factory(applicationProvider, defaultManagerProvider, dispatcherProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold the three
     * dependencies.
     */
    public static YLNotificationLocalDataSource newInstance(Application application, YLDefaultManager yLDefaultManager, c0_2 dispatcher) {
        return new YLNotificationLocalDataSource(application, yLDefaultManager, dispatcher);
    }
}
