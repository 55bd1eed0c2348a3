package li.yapp.sdk.features.news.data;

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class YLPrSearchHistoryLocalDataSource_Factory implements provider.Provider<YLPrSearchHistoryLocalDataSource> {
  public final provider.Provider<NewsSearchHistoryDao> daoProvider;

  public YLPrSearchHistoryLocalDataSource_Factory(
      provider.Provider<NewsSearchHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public YLPrSearchHistoryLocalDataSource get() {
    // A fresh data source is built on every get; any sharing depends on the dao provider's scope.
    return newInstance(daoProvider.get());
  }

  public static YLPrSearchHistoryLocalDataSource_Factory create(
      provider.Provider<NewsSearchHistoryDao> daoProvider) {
    return new YLPrSearchHistoryLocalDataSource_Factory(daoProvider);
  }

  public static YLPrSearchHistoryLocalDataSource newInstance(NewsSearchHistoryDao dao) {
    return new YLPrSearchHistoryLocalDataSource(dao);
  }
}
