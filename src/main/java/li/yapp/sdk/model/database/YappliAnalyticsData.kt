package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One queued analytics record; the timestamp is stored as a sortable string.
 */
@Entity(tableName = "YappliAnalyticsData")
data class YappliAnalyticsData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "data_json")
    val dataJson: String?,
    val timestamp: String?
)
