/*
 * Lets the injector build a BarcodeReaderHistoryDao on demand. get looks up the database through
 * databaseProvider only when it is called, not when the factory is made. The static provide method
 * calls the module and fails through checkNotNullFromProvides if the result is null.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

/**
 * Supplies the BarcodeReaderHistoryDao that RoomModule takes from the app database.
 */
public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Provider<BarcodeReaderHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BarcodeReaderHistoryDao get() {
    // A new lookup happens on each call; any reuse comes from the database's own caching.
    return provideBarcodeReaderHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module raises a NullPointerException here, because the binding is declared
   * non-null.
   */
  public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeReaderHistoryDao(database));
  }
}
