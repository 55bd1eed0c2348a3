/*
 * Produces the ValviLiaSearchHistoryDao for the injector. get resolves the database through
 * databaseProvider at call time and passes it, with the module, to the static provide method. That
 * method forwards to RoomModule and throws through checkNotNullFromProvides if the module returns
 * null.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

/**
 * Supplies the ValviLiaSearchHistoryDao that RoomModule takes from the app database.
 */
public final class RoomModule_ProvideValviLiaSearchHistoryDaoFactory implements Provider<ValviLiaSearchHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideValviLiaSearchHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ValviLiaSearchHistoryDao get() {
    // The database is looked up on every call, and the DAO is shared only because the database
    // caches it.
    return provideValviLiaSearchHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideValviLiaSearchHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideValviLiaSearchHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * Callers can use this directly with their own module and database, with the same null check.
   */
  public static ValviLiaSearchHistoryDao provideValviLiaSearchHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    return Preconditions.checkNotNullFromProvides(instance.provideValviLiaSearchHistoryDao(database));
  }
}
