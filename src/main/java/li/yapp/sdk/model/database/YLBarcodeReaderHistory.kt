package li.yapp.sdk.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One scanned result; a larger id means a newer entry.
 */
@Entity(tableName = "BarcodeReaderHistory")
data class YLBarcodeReaderHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val completion: String?,
    val result: String?
)
