/*
 * Room-backed storage of YappliAnalyticsData rows holding an id, a JSON payload and a timestamp
 * string. insert and delete go through entity adapters, deleteDataBefore uses a shared prepared
 * statement, and getData reads rows in id order. Every write runs inside an explicit transaction
 * via CoroutinesRoom.execute, and the read runs with a cancellation signal.
 */
package li.yapp.sdk.model.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

public final class YappliAnalyticsDataDao_Impl implements YappliAnalyticsDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<YappliAnalyticsData> __insertionAdapterOfYappliAnalyticsData;

  private final EntityDeletionOrUpdateAdapter<YappliAnalyticsData> __deletionAdapterOfYappliAnalyticsData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDataBefore;

  public YappliAnalyticsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYappliAnalyticsData = new EntityInsertionAdapter<YappliAnalyticsData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means saving an entity whose id already exists overwrites that row;
        // nullif turns an id of 0 into NULL so the database can assign one.
        return "INSERT OR REPLACE INTO `YappliAnalyticsData` (`id`,`data_json`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, YappliAnalyticsData value) {
        // Positions 1 to 3 follow the insert's column order; a null payload or timestamp is stored
        // as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getDataJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDataJson());
        }
        if (value.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTimestamp());
        }
      }
    };
    // Deletes by primary key only; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfYappliAnalyticsData = new EntityDeletionOrUpdateAdapter<YappliAnalyticsData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `YappliAnalyticsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, YappliAnalyticsData value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDataBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM YappliAnalyticsData WHERE timestamp < ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, as every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final YappliAnalyticsData yappliAnalyticsData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYappliAnalyticsData.insert(yappliAnalyticsData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final YappliAnalyticsData data, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose id matches data; if none matches, nothing changes and no error
          // is raised.
          __deletionAdapterOfYappliAnalyticsData.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDataBefore(final String baseDate, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Held until after endTransaction so a concurrent caller is given a separate statement,
        // then released for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataBefore.acquire();
        int _argIndex = 1;
        // A null baseDate binds NULL, and timestamp < NULL is never true, so nothing is deleted.
        if (baseDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, baseDate);
        }
        __db.beginTransaction();
        try {
          // SQLite compares the stored timestamp values directly rather than parsed dates, so the
          // cut-off follows time order only when the stored strings sort in time order.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDataBefore.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getData(int limit,
      Continuation<? super List<YappliAnalyticsData>> continuation) {
    // Returns the oldest ids first, at most limit rows: a limit of 0 returns an empty list, and
    // with 120 rows and a limit of 50 the 50 lowest ids come back.
    final String _sql = "SELECT * FROM YappliAnalyticsData ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The read runs without a transaction, and the signal lets Room stop the query if the calling
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<YappliAnalyticsData>>() {
      @Override
      public List<YappliAnalyticsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<YappliAnalyticsData> _result = new ArrayList<YappliAnalyticsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final YappliAnalyticsData _item;
            final long _tmpId;
            // The id is read as a long, matching the long bound for it on insert and delete.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item = new YappliAnalyticsData(_tmpId,_tmpDataJson,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, closing the cursor and returning the pooled query object.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
