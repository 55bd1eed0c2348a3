/*
 * Builds YLPrSearchHistoryLocalDataSource objects for dependency injection: get() takes a
 * NewsSearchHistoryDao from daoProvider on each call and passes it to newInstance, which calls the
 * constructor.
 */
package li.yapp.sdk.features.news.data;

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class YLPrSearchHistoryLocalDataSource_Factory implements javax.inject.Provider<YLPrSearchHistoryLocalDataSource> {
  public final javax.inject.Provider<NewsSearchHistoryDao> daoProvider;

  public YLPrSearchHistoryLocalDataSource_Factory(
      javax.inject.Provider<NewsSearchHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public YLPrSearchHistoryLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static YLPrSearchHistoryLocalDataSource_Factory create(
      javax.inject.Provider<NewsSearchHistoryDao> daoProvider) {
    return new YLPrSearchHistoryLocalDataSource_Factory(daoProvider);
  }

  /**
   * Static path for callers that already hold a DAO and need no provider.
   */
  public static YLPrSearchHistoryLocalDataSource newInstance(NewsSearchHistoryDao dao) {
    return new YLPrSearchHistoryLocalDataSource(dao);
  }
}
