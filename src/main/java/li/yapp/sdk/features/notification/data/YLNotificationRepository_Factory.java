package li.yapp.sdk.features.notification.data;

import android.app.Application;

import qk.a_2;

/**
 * Builds the repository from remote and local data sources plus the Application; each get()
 * resolves all three providers.
 */
public final class YLNotificationRepository_Factory implements a_2 {

    public final a_2<YLNotificationRemoteDataSource> remoteDataSourceProvider;

    public final a_2<YLNotificationLocalDataSource> localDataSourceProvider;

    public final a_2<Application> applicationProvider;

    public YLNotificationRepository_Factory(a_2<YLNotificationRemoteDataSource> remoteDataSourceProvider, a_2<YLNotificationLocalDataSource> localDataSourceProvider, a_2<Application> applicationProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public YLNotificationRepository get() {
        // Argument order must match the repository constructor: remote, local, application. Both
        // data sources are injected types, so swapping them would not compile.
        return newInstance(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.applicationProvider.get());
    }

    public static YLNotificationRepository_Factory create(a_2<YLNotificationRemoteDataSource> remoteDataSourceProvider, a_2<YLNotificationLocalDataSource> localDataSourceProvider, a_2<Application> applicationProvider) {
        return new YLNotificationRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, applicationProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold the three
     * dependencies.
     */
    public static YLNotificationRepository newInstance(YLNotificationRemoteDataSource yLNotificationRemoteDataSource, YLNotificationLocalDataSource yLNotificationLocalDataSource, Application application) {
        return new YLNotificationRepository(yLNotificationRemoteDataSource, yLNotificationLocalDataSource, application);
    }
}
