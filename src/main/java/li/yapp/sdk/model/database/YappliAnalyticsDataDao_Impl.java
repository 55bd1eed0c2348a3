package li.yapp.sdk.model.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.google.android.gms.internal.measurement.c6_2;

import i7.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import app.codec.sg_2;

import yk.Continuation;

/**
 * Room DAO for queued analytics rows with the columns id, data_json and timestamp.
 */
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
        // OR REPLACE overwrites the row that has the same nonzero id. An id of 0 becomes NULL, so
        // a new id is assigned.
        return "INSERT OR REPLACE INTO `YappliAnalyticsData` (`id`,`data_json`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, YappliAnalyticsData value) {
        statement.H0(value.getId(), 1);
        if (value.getDataJson() == null) {
          statement.Z0(2);
        } else {
          statement.y0(2, value.getDataJson());
        }
        if (value.getTimestamp() == null) {
          statement.Z0(3);
        } else {
          statement.y0(3, value.getTimestamp());
        }
      }
    };
    this.__deletionAdapterOfYappliAnalyticsData = new EntityDeletionOrUpdateAdapter<YappliAnalyticsData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; the other fields of the passed entity are ignored.
        return "DELETE FROM `YappliAnalyticsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, YappliAnalyticsData value) {
        statement.H0(value.getId(), 1);
      }
    };
    this.__preparedStmtOfDeleteDataBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Timestamps are stored as text, so this is a string comparison. It only gives time order
        // if the stored values and baseDate share one sortable format. A null baseDate deletes
        // nothing.
        final String _query = "DELETE FROM YappliAnalyticsData WHERE timestamp < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final YappliAnalyticsData yappliAnalyticsData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.e(__db, new Callable<Unit>() {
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
    return CoroutinesRoom.e(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
    return CoroutinesRoom.e(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound outside the transaction and released in the finally
        // block after it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataBefore.acquire();
        int _argIndex = 1;
        if (baseDate == null) {
          _stmt.Z0(_argIndex);
        } else {
          _stmt.y0(_argIndex, baseDate);
        }
        __db.beginTransaction();
        try {
          _stmt.H();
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
    // Returns the oldest rows first, by ascending id. A negative limit means no limit in SQLite,
    // and a limit of 0 returns an empty list.
    final String _sql = "SELECT * FROM YappliAnalyticsData ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    _statement.H0(limit, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<List<YappliAnalyticsData>>() {
      @Override
      public List<YappliAnalyticsData> call() throws Exception {
        final Cursor _cursor = c6_2.d(__db, _statement, false);
        try {
          final int _cursorIndexOfId = sg_2.t(_cursor, "id");
          final int _cursorIndexOfDataJson = sg_2.t(_cursor, "data_json");
          final int _cursorIndexOfTimestamp = sg_2.t(_cursor, "timestamp");
          final List<YappliAnalyticsData> _result = new ArrayList<YappliAnalyticsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final YappliAnalyticsData _item;
            final long _tmpId;
            // The id is read as a long here, while the barcode history table reads its id as an
            // int.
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
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }
}
