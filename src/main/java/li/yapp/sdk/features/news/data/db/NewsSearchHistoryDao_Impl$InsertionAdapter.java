/*
 * Inserts one NewsSearchHistory row: bind fills the five placeholders of createQuery in column
 * order id, url, title, imageURL, link.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$InsertionAdapter extends EntityInsertionAdapter<NewsSearchHistory> {
  public NewsSearchHistoryDao_Impl$InsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores NULL for an id of 0 rather than key 0; other ids, e.g. 7, go in as
    // given, and OR ABORT fails the insert on a clash.
    return "INSERT OR ABORT INTO `NewsSearchHistory` (`id`,`url`,`title`,`imageURL`,`link`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, NewsSearchHistory value) {
    statement.bindLong(1, value.getId());
    // Each nullable string column is bound as SQL NULL when absent rather than passing null to
    // bindString.
    if (value.getUrl() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getUrl());
    }
    if (value.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getTitle());
    }
    if (value.getImageURL() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getImageURL());
    }
    if (value.getLink() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getLink());
    }
  }
}
