/*
 * Room queries over the search history table. URL and keyword filters use LIKE, so any wildcards
 * the caller passes take effect, and list results come newest first by descending id.
 */
package li.yapp.sdk.features.telretor.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchBarHistoryDao {

    @Query("SELECT * FROM SearchBarHistory WHERE url LIKE :url ORDER BY id DESC")
    suspend fun getAllByUrl(url: String): List<SearchBarHistory>

    @Insert
    suspend fun insert(SearchBarHistory: SearchBarHistory)

    @Delete
    suspend fun delete(SearchBarHistory: SearchBarHistory)

    /**
     * SQLite table names ignore case, so this counts rows in the same SearchBarHistory table.
     */
    @Query("SELECT COUNT(*) FROM SearchbarHistory")
    suspend fun getRecordCount(): Int

    /**
     * Returns at most six matches, newest first.
     */
    @Query("SELECT * FROM SearchBarHistory WHERE url LIKE :url AND keyword LIKE :keyword ORDER BY id DESC LIMIT 6")
    suspend fun getAllByUrlAndKeyword(url: String, keyword: String): List<SearchBarHistory>

    /* 最古レコードを削除*/
    @Query("DELETE FROM SearchBarHistory WHERE id = (SELECT MIN(id) FROM SearchBarHistory)")
    suspend fun deleteOldest()

    @Query("DELETE FROM SearchBarHistory")
    suspend fun deleteAll()
}
