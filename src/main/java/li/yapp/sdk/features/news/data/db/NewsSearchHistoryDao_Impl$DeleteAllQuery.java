/*
 * A Room statement that deletes every newsSearchHistory row. SharedSQLiteStatement builds it from
 * createQuery and reuses the compiled statement.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$DeleteAllQuery extends SharedSQLiteStatement {
  public NewsSearchHistoryDao_Impl$DeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM newsSearchHistory";
  }
}
