/*
 * Assembles a YLNotificationRepository from a remote data source, a local data source and the
 * Application, each taken from its own provider when get() runs. The data-source providers may
 * themselves be factories, so one get() here can set off construction of the whole chain below it,
 * including the local source's dispatcher and default manager. No instance is kept, so repeated
 * calls yield separate repositories unless the providers share them.
 */
package li.yapp.sdk.features.notification.data;

import android.app.Application;

import javax.inject.Provider;

public final class YLNotificationRepository_Factory implements Provider {

    public final Provider<YLNotificationRemoteDataSource> remoteDataSourceProvider;

    public final Provider<YLNotificationLocalDataSource> localDataSourceProvider;

    public final Provider<Application> applicationProvider;

    public YLNotificationRepository_Factory(Provider<YLNotificationRemoteDataSource> remoteDataSourceProvider, Provider<YLNotificationLocalDataSource> localDataSourceProvider, Provider<Application> applicationProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public YLNotificationRepository get() {
        // Argument order must match the repository constructor: remote, local, application.
        return newInstance(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get(), this.applicationProvider.get());
    }

    public static YLNotificationRepository_Factory create(Provider<YLNotificationRemoteDataSource> remoteDataSourceProvider, Provider<YLNotificationLocalDataSource> localDataSourceProvider, Provider<Application> applicationProvider) {
        return new YLNotificationRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, applicationProvider);
    }

    public static YLNotificationRepository newInstance(YLNotificationRemoteDataSource yLNotificationRemoteDataSource, YLNotificationLocalDataSource yLNotificationLocalDataSource, Application application) {
        return new YLNotificationRepository(yLNotificationRemoteDataSource, yLNotificationLocalDataSource, application);
    }
}
