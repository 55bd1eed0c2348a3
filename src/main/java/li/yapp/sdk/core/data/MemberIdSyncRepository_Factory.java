/*
 * Supplies MemberIdSyncRepository from a MemberIdSyncRemoteDataSource and a YLDefaultManager.
 * get() reads the two providers and passes the values to newInstance, which calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;

public final class MemberIdSyncRepository_Factory implements Provider<MemberIdSyncRepository> {
  public final Provider<MemberIdSyncRemoteDataSource> remoteDataSourceProvider;

  /**
   * Read once per get(), so each repository receives whatever YLDefaultManager the provider
   * returns at that moment.
   */
  public final Provider<YLDefaultManager> defaultManagerProvider;

  public MemberIdSyncRepository_Factory(
      Provider<MemberIdSyncRemoteDataSource> remoteDataSourceProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public MemberIdSyncRepository get() {
    // The remote data source is requested before the default manager, and a fresh repository is
    // returned each time.
    return newInstance(remoteDataSourceProvider.get(), defaultManagerProvider.get());
  }

  /**
   * Keeps the providers without reading them, so nothing is built until get() is called.
   */
  public static MemberIdSyncRepository_Factory create(
      Provider<MemberIdSyncRemoteDataSource> remoteDataSourceProvider,
      Provider<YLDefaultManager> defaultManagerProvider) {
    return new MemberIdSyncRepository_Factory(remoteDataSourceProvider, defaultManagerProvider);
  }

  public static MemberIdSyncRepository newInstance(MemberIdSyncRemoteDataSource remoteDataSource,
      YLDefaultManager defaultManager) {
    return new MemberIdSyncRepository(remoteDataSource, defaultManager);
  }
}
