/*
 * Room data access for search history rows. Writes go through insert and delete adapters or shared
 * delete statements, each inside its own transaction. Reads bind their arguments into pooled
 * queries that are released once the cursor closes. Every method suspends through CoroutinesRoom:
 * writes are flagged as transactional, and reads carry a CancellationSignal. The lowest id is
 * treated as the oldest row, and list reads come back newest first by descending id.
 */
package li.yapp.sdk.features.telretor.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link SearchBarHistoryDao}. Each write runs in its own transaction.
 */
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchBarHistory> __insertionAdapterOfSearchBarHistory;

  private final EntityDeletionOrUpdateAdapter<SearchBarHistory> __deletionAdapterOfSearchBarHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchBarHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchBarHistory = new EntityInsertionAdapter<SearchBarHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so the database assigns a fresh id. Under OR ABORT a
        // key clash throws, and the surrounding transaction is then rolled back.
        return "INSERT OR ABORT INTO `SearchBarHistory` (`id`,`url`,`keyword`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchBarHistory entity) {
        // Indexes are 1-based and follow the column order of the insert query.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getKeyword());
      }
    };
    this.__deletionAdapterOfSearchBarHistory = new EntityDeletionOrUpdateAdapter<SearchBarHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is matched, so a row is removed by key whatever its url or keyword.
        return "DELETE FROM `SearchBarHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchBarHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the one row with the smallest id across all urls. On an empty table MIN gives
        // NULL, nothing matches and nothing is deleted.
        return "DELETE FROM SearchBarHistory WHERE id = (SELECT MIN(id) FROM SearchBarHistory)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM SearchBarHistory";
      }
    };
  }

  @Override
  public Object insert(final SearchBarHistory searchBarHistory,
      final Continuation<? super Unit> $completion) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an insert
    // that throws leaves nothing behind.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchBarHistory.insert(searchBarHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SearchBarHistory searchBarHistory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by the entity's id. If no row has that id, nothing is deleted and no error is
          // raised.
          __deletionAdapterOfSearchBarHistory.handle(searchBarHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back to the pool even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<SearchBarHistory>> $completion) {
    // Matches url with LIKE, which in SQLite ignores ASCII case, and returns rows newest first.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url LIKE ? ORDER BY id DESC";
    // The query is taken from Room's pool with one argument slot and released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchBarHistory>>() {
      @Override
      @NonNull
      public List<SearchBarHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllByUrlAndKeyword(final String url, final String keyword,
      final Continuation<? super List<SearchBarHistory>> $completion) {
    // Both arguments are compared with LIKE, and at most six rows come back, newest first.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url LIKE ? AND keyword LIKE ? ORDER BY id DESC LIMIT 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, url);
    _statement.bindString(2, keyword);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchBarHistory>>() {
      @Override
      @NonNull
      public List<SearchBarHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) yields one row even for an empty table, so that case reads as 0. The else branch
    // covers a cursor with no row.
    final String _sql = "SELECT COUNT(*) FROM SearchbarHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Used by both list reads. Columns are found by name, so their order under SELECT * does not
   * matter, and a missing column throws. Rows are added in cursor order, which keeps the query's
   * id ordering.
   */
  private static List<SearchBarHistory> readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
    final List<SearchBarHistory> _result = new ArrayList<SearchBarHistory>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new SearchBarHistory(
          _cursor.getInt(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfUrl),
          _cursor.getString(_cursorIndexOfKeyword)));
    }
    return _result;
  }

  /**
   * No type converters are needed, because every column maps to an int or a String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
