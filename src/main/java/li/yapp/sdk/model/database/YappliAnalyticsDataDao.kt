/*
 * Room queue for analytics records: insert a record, delete one sent record, purge records older
 * than a date and read the oldest batch.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface YappliAnalyticsDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(yappliAnalyticsData: YappliAnalyticsData)

    @Delete
    suspend fun delete(data: YappliAnalyticsData)

    /**
     * This is a string comparison, so baseDate must use the same format as the stored timestamps.
     */
    @Query("DELETE FROM YappliAnalyticsData WHERE timestamp < :baseDate")
    suspend fun deleteDataBefore(baseDate: String)

    @Query("SELECT * FROM YappliAnalyticsData ORDER BY id ASC LIMIT :limit")
    suspend fun getData(limit: Int): List<YappliAnalyticsData>
}
