package li.yapp.sdk.features.news.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import sqlite.SqliteStatement;

public final class NewsSearchHistoryDao_Impl$DeletionAdapter extends EntityDeletionOrUpdateAdapter<NewsSearchHistory> {
  public NewsSearchHistoryDao_Impl$DeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Deletes by primary key only; an id with no matching row deletes nothing.
    return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
  }

  @Override
  public final void bind(SqliteStatement statement, NewsSearchHistory value) {
    statement.bindLong(value.getId(), 1);
  }
}
