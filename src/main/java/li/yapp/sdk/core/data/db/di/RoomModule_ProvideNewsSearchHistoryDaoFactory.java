/*
 * Produces the NewsSearchHistoryDao for the injector. get resolves the database through
 * databaseProvider at call time and hands it, together with the module, to the static provide
 * method. The static method is also usable without a factory instance and rejects a null DAO with
 * an exception.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

/**
 * Supplies the NewsSearchHistoryDao that RoomModule takes from the app database.
 */
public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements Provider<NewsSearchHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsSearchHistoryDao get() {
    // Resolves the database freshly on each call; the DAO is shared only because the database
    // caches it.
    return provideNewsSearchHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * checkNotNullFromProvides throws instead of letting a null DAO flow into injected code.
   */
  public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsSearchHistoryDao(database));
  }
}
