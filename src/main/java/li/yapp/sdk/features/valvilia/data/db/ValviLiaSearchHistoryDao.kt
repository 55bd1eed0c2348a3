/*
 * Room queries over the saved free-word searches: read one tab's history, add or remove a single
 * record, or clear the history of every tab.
 */
package li.yapp.sdk.features.valvilia.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ValviLiaSearchHistoryDao {

    /** Newest first. */
    @Query("SELECT * FROM ValviLiaSearchHistory WHERE url = :url ORDER BY id DESC")
    suspend fun getAllByUrl(url: String): List<ValviLiaSearchHistory>

    @Insert
    suspend fun insert(record: ValviLiaSearchHistory)

    @Delete
    suspend fun delete(record: ValviLiaSearchHistory)

    @Query("DELETE FROM ValviLiaSearchHistory")
    suspend fun deleteAll()
}
