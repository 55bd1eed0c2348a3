/*
 * A reusable Room statement that deletes only the newsSearchHistory row with the smallest id. On
 * an empty table the subquery yields NULL, so no row matches.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$DeleteOldestQuery extends SharedSQLiteStatement {
  public NewsSearchHistoryDao_Impl$DeleteOldestQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM newsSearchHistory WHERE id = (SELECT id FROM newsSearchHistory ORDER BY id LIMIT 1)";
  }
}
