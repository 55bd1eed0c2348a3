/*
 * Builds YLPrSearchHistoryRepository objects for dependency injection, wrapping a
 * YLPrSearchHistoryLocalDataSource: get() asks localDataSourceProvider for one and passes it to
 * newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.news.data;

public final class YLPrSearchHistoryRepository_Factory implements javax.inject.Provider<YLPrSearchHistoryRepository> {
  public final javax.inject.Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider;

  public YLPrSearchHistoryRepository_Factory(
      javax.inject.Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public YLPrSearchHistoryRepository get() {
    // A new repository is made on each call; whether the data source is shared depends on
    // localDataSourceProvider.
    return newInstance(localDataSourceProvider.get());
  }

  public static YLPrSearchHistoryRepository_Factory create(
      javax.inject.Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider) {
    return new YLPrSearchHistoryRepository_Factory(localDataSourceProvider);
  }

  public static YLPrSearchHistoryRepository newInstance(
      YLPrSearchHistoryLocalDataSource localDataSource) {
    return new YLPrSearchHistoryRepository(localDataSource);
  }
}
