/*
 * Produces the YappliAnalyticsDataDao for the injector. get fetches the database from
 * databaseProvider only when called, then goes through the static provide method. That method
 * calls RoomModule and, through checkNotNullFromProvides, throws a NullPointerException if the
 * module returns null.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/**
 * Supplies the YappliAnalyticsDataDao that RoomModule takes from the app database.
 */
public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements Provider<YappliAnalyticsDataDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public YappliAnalyticsDataDao get() {
    // Resolves the database freshly each time; the database's cache makes every call return the
    // same DAO.
    return provideYappliAnalyticsDataDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideYappliAnalyticsDataDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideYappliAnalyticsDataDaoFactory(module, databaseProvider);
  }

  /**
   * Static, so the module and database can be passed in without building the factory.
   */
  public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    return Preconditions.checkNotNullFromProvides(instance.provideYappliAnalyticsDataDao(database));
  }
}
