/*
 * Creates YLMusicRepository objects from a remote and a local music data source. get() pulls one
 * of each from its providers on every call and hands them to newInstance(), which calls the
 * constructor. create() only wraps the two providers, so no data source is built until get() runs.
 */
package li.yapp.sdk.features.music.data;

import javax.inject.Provider;

public final class YLMusicRepository_Factory implements Provider {
  public final Provider<YLMusicRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLMusicLocalDataSource> localDataSourceProvider;

  public YLMusicRepository_Factory(Provider<YLMusicRemoteDataSource> remoteDataSourceProvider,
      Provider<YLMusicLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public YLMusicRepository get() {
    // The remote source is fetched before the local one, and each get() asks both providers again.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static YLMusicRepository_Factory create(
      Provider<YLMusicRemoteDataSource> remoteDataSourceProvider,
      Provider<YLMusicLocalDataSource> localDataSourceProvider) {
    return new YLMusicRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static YLMusicRepository newInstance(YLMusicRemoteDataSource remoteDataSource,
      YLMusicLocalDataSource localDataSource) {
    // Constructor order is remote first, then local; both parameters have different types, so
    // swapping them would not compile.
    return new YLMusicRepository(remoteDataSource, localDataSource);
  }
}
