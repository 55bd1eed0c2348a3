/*
 * Deletes one NewsSearchHistory row by primary key: createQuery gives the DELETE statement with a
 * single placeholder, and bind fills it with the entity's id, so the other fields play no part.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$DeletionAdapter extends EntityDeletionOrUpdateAdapter<NewsSearchHistory> {
  public NewsSearchHistoryDao_Impl$DeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, NewsSearchHistory value) {
    statement.bindLong(1, value.getId());
  }
}
