/*
 * Supplies YLVideoRepository objects: get takes a YLVideoRemoteDataSource from sourceProvider when
 * called and hands it to newInstance. Each call builds a new repository over whatever data source
 * that provider yields at that moment.
 */
package li.yapp.sdk.features.video.data;

import javax.inject.Provider;

public final class YLVideoRepository_Factory implements Provider {
    public final Provider<YLVideoRemoteDataSource> sourceProvider;

    public YLVideoRepository_Factory(Provider<YLVideoRemoteDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static YLVideoRepository_Factory create(Provider<YLVideoRemoteDataSource> sourceProvider) {
        return new YLVideoRepository_Factory(sourceProvider);
    }

    public static YLVideoRepository newInstance(YLVideoRemoteDataSource source) {
        return new YLVideoRepository(source);
    }

    @Override
    public YLVideoRepository get() {
        return newInstance(this.sourceProvider.get());
    }
}
