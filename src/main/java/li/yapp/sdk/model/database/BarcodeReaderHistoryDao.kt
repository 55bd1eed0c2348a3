/*
 * Room access to the BarcodeReaderHistory table: insert rows, delete all of them or one by id, and
 * read all rows or those with a given completion.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BarcodeReaderHistoryDao {

    @Insert
    suspend fun save(barcodeReaderHistory: YLBarcodeReaderHistory)

    @Query("DELETE FROM BarcodeReaderHistory")
    suspend fun deleteAll()

    @Query("DELETE FROM BarcodeReaderHistory WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("SELECT * FROM BarcodeReaderHistory WHERE completion = :completion ORDER BY id DESC")
    suspend fun get(completion: String): List<YLBarcodeReaderHistory>

    @Query("SELECT * FROM BarcodeReaderHistory")
    suspend fun getAll(): List<YLBarcodeReaderHistory>
}
