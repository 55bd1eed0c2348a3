package li.yapp.sdk.core.data;

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

/**
 * Supplies ReviewRepository combining local data store state with the remote review source.
 */
public final class ReviewRepository_Factory implements qk.a_2<ReviewRepository> {
  public final qk.a_2<ReviewDataStoreDataSource> dataStoreDataSourceProvider;

  public final qk.a_2<ReviewRemoteDataSource> remoteDataSourceProvider;

  public ReviewRepository_Factory(qk.a_2<ReviewDataStoreDataSource> dataStoreDataSourceProvider,
      qk.a_2<ReviewRemoteDataSource> remoteDataSourceProvider) {
    this.dataStoreDataSourceProvider = dataStoreDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReviewRepository get() {
    // Local data store source is resolved first, then the remote one, matching constructor order.
    return newInstance(dataStoreDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ReviewRepository_Factory create(
      qk.a_2<ReviewDataStoreDataSource> dataStoreDataSourceProvider,
      qk.a_2<ReviewRemoteDataSource> remoteDataSourceProvider) {
    return new ReviewRepository_Factory(dataStoreDataSourceProvider, remoteDataSourceProvider);
  }

  public static ReviewRepository newInstance(ReviewDataStoreDataSource dataStoreDataSource,
      ReviewRemoteDataSource remoteDataSource) {
    return new ReviewRepository(dataStoreDataSource, remoteDataSource);
  }
}
