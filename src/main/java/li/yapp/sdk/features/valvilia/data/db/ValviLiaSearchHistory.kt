package li.yapp.sdk.features.valvilia.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A free word searched in an EC Connect tab; url identifies the tab.
 */
@Entity
data class ValviLiaSearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "keyword") val keyword: String
)
