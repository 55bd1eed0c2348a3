package li.yapp.sdk.features.telretor.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchBarHistory (
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name ="url") val url : String,
        @ColumnInfo(name="keyword") val keyword : String
)
