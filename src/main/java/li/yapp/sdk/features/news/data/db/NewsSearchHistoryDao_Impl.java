/*
 * Implements NewsSearchHistoryDao on a Room database, turning each operation into a suspending
 * call through CoroutinesRoom.execute. Writes (insert, delete, deleteOldest, deleteAll) run with
 * the transaction flag set and also open their own transaction, committing only if the statement
 * finishes without throwing. Reads bind their arguments into a pooled RoomSQLiteQuery, walk the
 * cursor into NewsSearchHistory objects or a count, and close the cursor and release the query in
 * a finally block. All statements and adapters share the one RoomDatabase passed to the
 * constructor.
 */
package li.yapp.sdk.features.news.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
  /**
   * Every adapter, shared statement and query below runs against this database.
   */
  public final RoomDatabase db;

  public final NewsSearchHistoryDao_Impl$InsertionAdapter insertionAdapter;

  public final NewsSearchHistoryDao_Impl$DeletionAdapter deletionAdapter;

  public final NewsSearchHistoryDao_Impl$DeleteOldestQuery deleteOldestQuery;

  public final NewsSearchHistoryDao_Impl$DeleteAllQuery deleteAllQuery;

  /**
   * Builds all four statement helpers up front, each bound to the same database, so later calls
   * reuse them instead of preparing the SQL again.
   */
  public NewsSearchHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new NewsSearchHistoryDao_Impl$InsertionAdapter(__db);
    this.deletionAdapter = new NewsSearchHistoryDao_Impl$DeletionAdapter(__db);
    this.deleteOldestQuery = new NewsSearchHistoryDao_Impl$DeleteOldestQuery(__db);
    this.deleteAllQuery = new NewsSearchHistoryDao_Impl$DeleteAllQuery(__db);
  }

  /**
   * No type converters are needed, since every column maps straight to an int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final NewsSearchHistory newsSearchHistory,
      Continuation<? super Unit> $completion) {
    // The returned Object follows the Kotlin suspend convention: the Unit result, or a suspension
    // marker until the write finishes.
    return CoroutinesRoom.execute(db, true, () -> {
      db.beginTransaction();
      try {
        insertionAdapter.insert(newsSearchHistory);
        // Reached only when insert did not throw, e.g. on an id clash under OR ABORT; without it
        // endTransaction rolls the write back.
        db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewsSearchHistory newsSearchHistory,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, () -> {
      db.beginTransaction();
      try {
        // handle binds the entity's id into the DELETE; an id with no matching row changes nothing
        // and does not throw.
        deletionAdapter.handle(newsSearchHistory);
        db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteOldest(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, () -> {
      // The shared statement is taken before the transaction and handed back in finally after
      // endTransaction, so it is returned even when the delete throws and can be reused by the
      // next call.
      SupportSQLiteStatement _stmt = deleteOldestQuery.acquire();
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        db.endTransaction();
        deleteOldestQuery.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, () -> {
      // Same acquire, run and release pattern as deleteOldest, using the statement held by
      // deleteAllQuery.
      SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        db.endTransaction();
        deleteAllQuery.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object getAllByUrl(final String url,
      Continuation<? super List<NewsSearchHistory>> $completion) {
    // Rows for one url, highest id first, capped at 15; e.g. 20 matching rows give the 15 with the
    // largest ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NewsSearchHistory WHERE url = ? ORDER BY id DESC LIMIT 15", 1);
    // A null url is bound as SQL NULL, and since url = NULL is never true in SQL, that call
    // returns an empty list.
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<NewsSearchHistory>>() {
      @Override
      public List<NewsSearchHistory> call() throws Exception {
        // The query runs only when the callable executes; the statement acquired above is released
        // in this callable's finally block, not in getAllByUrl itself.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          // Sized from the row count so the list does not grow while filling.
          final List<NewsSearchHistory> _result = new ArrayList<NewsSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsSearchHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUrl;
            // Each text column keeps SQL NULL as a Java null rather than reading it as a string.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            // Constructor arguments follow the column order id, url, title, imageURL, link.
            _item = new NewsSearchHistory(_tmpId,_tmpUrl,_tmpTitle,_tmpImageURL,_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllByUrlAndTitle(final String url, final String title,
      Continuation<? super List<NewsSearchHistory>> $completion) {
    // Exact match on both columns with no ordering or limit, so every duplicate entry comes back;
    // a null url or title matches nothing, as in getAllByUrl.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NewsSearchHistory WHERE url = ? AND title = ?", 2);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    if (title == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, title);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<NewsSearchHistory>>() {
      @Override
      public List<NewsSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final List<NewsSearchHistory> _result = new ArrayList<NewsSearchHistory>(_cursor.getCount());
          // Row mapping is the same as in getAllByUrl.
          while (_cursor.moveToNext()) {
            final NewsSearchHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item = new NewsSearchHistory(_tmpId,_tmpUrl,_tmpTitle,_tmpImageURL,_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordCount(Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM NewsSearchHistory", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // Count(*) yields one row even for an empty table, giving 0 there; the else branch only
          // covers a cursor with no rows at all.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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
}
