/*
 * Produces the SearchBarHistoryDao for the injector. The database is taken from databaseProvider
 * only when get runs, so building this factory does not touch the database. The module's result
 * passes through checkNotNullFromProvides, which throws if it is null.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;

/**
 * Supplies the SearchBarHistoryDao that RoomModule takes from the app database.
 */
public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Provider<SearchBarHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchBarHistoryDao get() {
    // Each call resolves the database again; the DAO stays the same only because the database
    // caches it.
    return provideSearchBarHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideSearchBarHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * Works without a factory instance, taking the module and database directly.
   */
  public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBarHistoryDao(database));
  }
}
