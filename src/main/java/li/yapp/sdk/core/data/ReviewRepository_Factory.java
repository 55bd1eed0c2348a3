/*
 * Supplies ReviewRepository from a ReviewDataStoreDataSource and a ReviewRemoteDataSource. get()
 * reads both providers and passes them to newInstance, which calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

public final class ReviewRepository_Factory implements Provider<ReviewRepository> {
  public final Provider<ReviewDataStoreDataSource> dataStoreDataSourceProvider;

  public final Provider<ReviewRemoteDataSource> remoteDataSourceProvider;

  public ReviewRepository_Factory(Provider<ReviewDataStoreDataSource> dataStoreDataSourceProvider,
      Provider<ReviewRemoteDataSource> remoteDataSourceProvider) {
    this.dataStoreDataSourceProvider = dataStoreDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReviewRepository get() {
    // The data store source is requested before the remote source, and a fresh repository is
    // returned each time.
    return newInstance(dataStoreDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ReviewRepository_Factory create(
      Provider<ReviewDataStoreDataSource> dataStoreDataSourceProvider,
      Provider<ReviewRemoteDataSource> remoteDataSourceProvider) {
    return new ReviewRepository_Factory(dataStoreDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Constructor order is the data store source, then the remote source. Swapping them would not
   * compile, since the two types differ.
   */
  public static ReviewRepository newInstance(ReviewDataStoreDataSource dataStoreDataSource,
      ReviewRemoteDataSource remoteDataSource) {
    return new ReviewRepository(dataStoreDataSource, remoteDataSource);
  }
}
