/*
 * Carries out the search-history DAO on a Room database. Every call runs inside
 * CoroutinesRoom.execute, so the suspend method hands its Callable to Room and resumes with the
 * result. The three writes open, mark and end a transaction, while the read runs a pooled query
 * and builds the records row by row. The insert, delete and delete-all statements are prepared
 * once in the constructor and reused for each call.
 */
package li.yapp.sdk.features.valvilia.data.db;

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
 * Room implementation of {@link ValviLiaSearchHistoryDao}. Each write runs in its own transaction.
 */
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Binds a record to the insert statement; it is created once and reused for each insert.
   */
  private final EntityInsertionAdapter<ValviLiaSearchHistory> __insertionAdapterOfValviLiaSearchHistory;

  private final EntityDeletionOrUpdateAdapter<ValviLiaSearchHistory> __deletionAdapterOfValviLiaSearchHistory;

  /**
   * Delete-all statement shared between calls; acquire and release must bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ValviLiaSearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValviLiaSearchHistory = new EntityInsertionAdapter<ValviLiaSearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns the default id 0 into NULL so SQLite assigns a fresh id. A nonzero id is
        // inserted as given, and OR ABORT makes a clash with an existing id fail the call.
        return "INSERT OR ABORT INTO `ValviLiaSearchHistory` (`id`,`url`,`keyword`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ValviLiaSearchHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getKeyword());
      }
    };
    this.__deletionAdapterOfValviLiaSearchHistory = new EntityDeletionOrUpdateAdapter<ValviLiaSearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so the url and keyword of the passed record play no part in which
        // row is removed.
        return "DELETE FROM `ValviLiaSearchHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ValviLiaSearchHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ValviLiaSearchHistory";
      }
    };
  }

  @Override
  public Object insert(final ValviLiaSearchHistory record,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the Callable on its transaction executor, and the caller
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfValviLiaSearchHistory.insert(record);
          // Without this mark, endTransaction rolls the insert back, which is what happens when
          // the insert throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ValviLiaSearchHistory record,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfValviLiaSearchHistory.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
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
        // The shared statement is released in the outer finally, after the transaction has ended,
        // so it can be handed out again even when the delete throws.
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
      final Continuation<? super List<ValviLiaSearchHistory>> $completion) {
    final String _sql = "SELECT * FROM ValviLiaSearchHistory WHERE url = ? ORDER BY id DESC";
    // Borrowed from Room's query pool with one argument slot, and returned by release once the
    // rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, url);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ValviLiaSearchHistory>>() {
      @Override
      @NonNull
      public List<ValviLiaSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, and a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final List<ValviLiaSearchHistory> _result = new ArrayList<ValviLiaSearchHistory>(_cursor.getCount());
          // Rows arrive in descending id order, so the highest id comes first; an empty result
          // gives an empty list, not null.
          while (_cursor.moveToNext()) {
            _result.add(new ValviLiaSearchHistory(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfUrl),
                _cursor.getString(_cursorIndexOfKeyword)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps straight to an Int or String, so no type converters are needed.
    return Collections.emptyList();
  }
}
