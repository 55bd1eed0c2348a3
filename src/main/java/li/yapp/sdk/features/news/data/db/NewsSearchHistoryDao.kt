/*
 * Room queries over the newsSearchHistory table that read recent rows for a url, count rows, trim
 * the oldest row, insert, and delete.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NewsSearchHistoryDao {

    @Query("SELECT * FROM newsSearchHistory WHERE url = :url ORDER BY id DESC LIMIT 15")
    suspend fun getAllByUrl(url: String): List<NewsSearchHistory>

    @Query("SELECT * FROM newsSearchHistory WHERE url = :url AND title = :title")
    suspend fun getAllByUrlAndTitle(url: String, title: String): List<NewsSearchHistory>

    /**
     * Counts rows for every url, not one; deleteOldest below likewise removes the smallest id
     * across all urls and does nothing on an empty table.
     */
    @Query("SELECT COUNT(*) FROM newsSearchHistory" )
    suspend fun getRecordCount(): Int

    @Query("DELETE FROM newsSearchHistory WHERE id = (SELECT id FROM newsSearchHistory ORDER BY id LIMIT 1)")
    suspend fun deleteOldest()

    @Insert
    suspend fun insert(record: NewsSearchHistory)

    @Delete
    suspend fun delete(newsSearchHistory: NewsSearchHistory)

    @Query("DELETE FROM newsSearchHistory")
    suspend fun deleteAll()
}
