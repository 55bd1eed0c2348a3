/*
 * Builds the concrete database behind RoomDatabaseConfiguration. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the five tables on a new file, drops them on a destructive
 * migration, and checks on every open that each table still has the expected columns.
 * createInvalidationTracker names the same tables so that observers hear about writes. Each DAO
 * accessor builds its implementation once, under double-checked locking on a volatile field, and
 * then returns the cached object. The table names are repeated in the create, drop, validate,
 * track and clear steps, and all of them must change together.
 */
package li.yapp.sdk.core.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao_Impl;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;

/**
 * Room implementation of RoomDatabaseConfiguration, written the way Room's compiler writes it:
 * it creates and validates the tables and hands out one DAO instance per DAO type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
  // Each of these five fields stays null until its accessor is first called. They are volatile so
  // that a thread reading one without the lock sees either null or a fully built DAO.
  private volatile YappliAnalyticsDataDao _yappliAnalyticsDataDao;

  private volatile BarcodeReaderHistoryDao _barcodeReaderHistoryDao;

  private volatile NewsSearchHistoryDao _newsSearchHistoryDao;

  private volatile SearchBarHistoryDao _searchBarHistoryDao;

  private volatile ValviLiaSearchHistoryDao _valviLiaSearchHistoryDao;

  // RoomDatabase calls this while it initialises, passing the builder's configuration. The
  // returned helper runs the callback below when the file is created, upgraded or opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, matching @Database. RoomOpenHelper compares this
    // version and the identity hash passed after the delegate with what the file holds, and uses
    // the result to decide whether to create, migrate or reject the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column type and NOT NULL flag here must equal what onValidateSchema expects. For
        // example, `id` is INTEGER NOT NULL and the primary key, so its Column is built with
        // notNull true and key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `YappliAnalyticsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_json` TEXT, `timestamp` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completion` TEXT, `result` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `newsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `imageURL` TEXT NOT NULL, `link` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBarHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ValviLiaSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
        // The identity hash is kept in the row with id 42. On later opens Room reads it back and
        // compares it with the hash given to RoomOpenHelper, and fails if they differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60b23447db5eb00b51e105392e5d0408')");
      }

      // Runs on a destructive migration. It drops every entity table but leaves room_master_table,
      // then tells each registered callback through onDestructiveMigration that the stored rows
      // are gone.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `YappliAnalyticsData`");
        db.execSQL("DROP TABLE IF EXISTS `BarcodeReaderHistory`");
        db.execSQL("DROP TABLE IF EXISTS `newsSearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `SearchBarHistory`");
        db.execSQL("DROP TABLE IF EXISTS `ValviLiaSearchHistory`");
        // The field is read once into a local so the loop walks a single list. It is null when the
        // builder added no callbacks, which is why the null check is needed.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, so callbacks see the empty
      // tables already in place.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker prepares change tracking on
      // this connection. Only after that are the callbacks told, so they get a database whose
      // observers already work.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Room's FTS sync triggers are dropped before any migration runs. None of the five entities
      // is an FTS table, so there is nothing for onPostMigrate to restore.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo of each table and compares it with what is actually in the
      // file. The first mismatch returns an invalid result whose message names the table, the
      // entity class and both descriptions, and Room raises that as an error. The schema is
      // accepted only when all five tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsYappliAnalyticsData = new HashMap<String, TableInfo.Column>(3);
        // The arguments are the column name, SQL type, notNull, primary key position (1 for the
        // key, 0 otherwise) and default value. For example, data_json is nullable TEXT, outside
        // the key, with no default.
        _columnsYappliAnalyticsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYappliAnalyticsData.put("data_json", new TableInfo.Column("data_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYappliAnalyticsData.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYappliAnalyticsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYappliAnalyticsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYappliAnalyticsData = new TableInfo("YappliAnalyticsData", _columnsYappliAnalyticsData, _foreignKeysYappliAnalyticsData, _indicesYappliAnalyticsData);
        // TableInfo.read inspects the live table. A table missing from the file reads back with no
        // columns, so equals fails and the table is reported.
        final TableInfo _existingYappliAnalyticsData = TableInfo.read(db, "YappliAnalyticsData");
        if (!_infoYappliAnalyticsData.equals(_existingYappliAnalyticsData)) {
          return new RoomOpenHelper.ValidationResult(false, "YappliAnalyticsData(li.yapp.sdk.model.database.YappliAnalyticsData).\n"
              + " Expected:\n" + _infoYappliAnalyticsData + "\n"
              + " Found:\n" + _existingYappliAnalyticsData);
        }
        final HashMap<String, TableInfo.Column> _columnsBarcodeReaderHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsBarcodeReaderHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("completion", new TableInfo.Column("completion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeReaderHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeReaderHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodeReaderHistory = new TableInfo("BarcodeReaderHistory", _columnsBarcodeReaderHistory, _foreignKeysBarcodeReaderHistory, _indicesBarcodeReaderHistory);
        final TableInfo _existingBarcodeReaderHistory = TableInfo.read(db, "BarcodeReaderHistory");
        if (!_infoBarcodeReaderHistory.equals(_existingBarcodeReaderHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BarcodeReaderHistory(li.yapp.sdk.model.database.YLBarcodeReaderHistory).\n"
              + " Expected:\n" + _infoBarcodeReaderHistory + "\n"
              + " Found:\n" + _existingBarcodeReaderHistory);
        }
        // Here url, title and imageURL are NOT NULL while link may be null. The table name is
        // lower-case newsSearchHistory, and it must match the CREATE statement exactly for the
        // comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsNewsSearchHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsNewsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsSearchHistory = new TableInfo("newsSearchHistory", _columnsNewsSearchHistory, _foreignKeysNewsSearchHistory, _indicesNewsSearchHistory);
        final TableInfo _existingNewsSearchHistory = TableInfo.read(db, "newsSearchHistory");
        if (!_infoNewsSearchHistory.equals(_existingNewsSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "newsSearchHistory(li.yapp.sdk.features.news.data.db.NewsSearchHistory).\n"
              + " Expected:\n" + _infoNewsSearchHistory + "\n"
              + " Found:\n" + _existingNewsSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchBarHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchBarHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBarHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBarHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBarHistory = new TableInfo("SearchBarHistory", _columnsSearchBarHistory, _foreignKeysSearchBarHistory, _indicesSearchBarHistory);
        final TableInfo _existingSearchBarHistory = TableInfo.read(db, "SearchBarHistory");
        if (!_infoSearchBarHistory.equals(_existingSearchBarHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchBarHistory(li.yapp.sdk.features.telretor.data.db.SearchBarHistory).\n"
              + " Expected:\n" + _infoSearchBarHistory + "\n"
              + " Found:\n" + _existingSearchBarHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsValviLiaSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsValviLiaSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValviLiaSearchHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValviLiaSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValviLiaSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValviLiaSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValviLiaSearchHistory = new TableInfo("ValviLiaSearchHistory", _columnsValviLiaSearchHistory, _foreignKeysValviLiaSearchHistory, _indicesValviLiaSearchHistory);
        final TableInfo _existingValviLiaSearchHistory = TableInfo.read(db, "ValviLiaSearchHistory");
        if (!_infoValviLiaSearchHistory.equals(_existingValviLiaSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ValviLiaSearchHistory(li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory).\n"
              + " Expected:\n" + _infoValviLiaSearchHistory + "\n"
              + " Found:\n" + _existingValviLiaSearchHistory);
        }
        // Reached only after all five tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "60b23447db5eb00b51e105392e5d0408", "60b23447db5eb00b51e105392e5d0408");
    // The callback is placed in a helper configuration under config.name, and the builder's
    // factory makes the real helper. Opening the file itself is left to the first read or write.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Neither map has any entries because none of the tables has a shadow table and there are no
    // views. A table left out of the names below would not notify observers of its writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "YappliAnalyticsData","BarcodeReaderHistory","newsSearchHistory","SearchBarHistory","ValviLiaSearchHistory");
  }

  // Empties the rows but keeps the tables. Because DELETE does not reset the AUTOINCREMENT
  // counters, new rows go on numbering after the old ids.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one delete
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `YappliAnalyticsData`");
      _db.execSQL("DELETE FROM `BarcodeReaderHistory`");
      _db.execSQL("DELETE FROM `newsSearchHistory`");
      _db.execSQL("DELETE FROM `SearchBarHistory`");
      _db.execSQL("DELETE FROM `ValviLiaSearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure and rolls back if setTransactionSuccessful was
      // not reached. A full WAL checkpoint then copies the log into the file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so the file is compacted only when no
      // outer transaction is still running.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converters it needs. Room checks this map against the converters
  // given to the builder when the database is initialised.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(YappliAnalyticsDataDao.class, YappliAnalyticsDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeReaderHistoryDao.class, BarcodeReaderHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsSearchHistoryDao.class, NewsSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchBarHistoryDao.class, SearchBarHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ValviLiaSearchHistoryDao.class, ValviLiaSearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty: there are no auto-migration specs because there is no earlier schema version
  // to migrate from.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // This list is empty too, so any upgrade has to come from migrations given to the builder or
    // from a destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The read without the lock returns the cached DAO quickly. On a miss,
  // the lock on this database is taken and the field is checked again, so two racing threads still
  // build only one YappliAnalyticsDataDao_Impl.
  @Override
  public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
    if (_yappliAnalyticsDataDao != null) {
      return _yappliAnalyticsDataDao;
    } else {
      synchronized(this) {
        if(_yappliAnalyticsDataDao == null) {
          _yappliAnalyticsDataDao = new YappliAnalyticsDataDao_Impl(this);
        }
        return _yappliAnalyticsDataDao;
      }
    }
  }

  // Creates the barcode reader history DAO lazily and only once, in the same way.
  @Override
  public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
    if (_barcodeReaderHistoryDao != null) {
      return _barcodeReaderHistoryDao;
    } else {
      synchronized(this) {
        if(_barcodeReaderHistoryDao == null) {
          _barcodeReaderHistoryDao = new BarcodeReaderHistoryDao_Impl(this);
        }
        return _barcodeReaderHistoryDao;
      }
    }
  }

  @Override
  public NewsSearchHistoryDao newsSearchHistoryDao() {
    if (_newsSearchHistoryDao != null) {
      return _newsSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_newsSearchHistoryDao == null) {
          _newsSearchHistoryDao = new NewsSearchHistoryDao_Impl(this);
        }
        return _newsSearchHistoryDao;
      }
    }
  }

  @Override
  public SearchBarHistoryDao searchBarHistoryDao() {
    if (_searchBarHistoryDao != null) {
      return _searchBarHistoryDao;
    } else {
      synchronized(this) {
        if(_searchBarHistoryDao == null) {
          _searchBarHistoryDao = new SearchBarHistoryDao_Impl(this);
        }
        return _searchBarHistoryDao;
      }
    }
  }

  // The last DAO also follows the same once-only creation, keyed on its own field.
  @Override
  public ValviLiaSearchHistoryDao valviLiaSearchHistoryDao() {
    if (_valviLiaSearchHistoryDao != null) {
      return _valviLiaSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_valviLiaSearchHistoryDao == null) {
          _valviLiaSearchHistoryDao = new ValviLiaSearchHistoryDao_Impl(this);
        }
        return _valviLiaSearchHistoryDao;
      }
    }
  }
}
