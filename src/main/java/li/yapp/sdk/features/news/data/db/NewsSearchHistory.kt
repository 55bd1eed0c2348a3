/*
 * Room entity for one saved search history row; an id of 0 lets Room assign a new key on insert.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "newsSearchHistory")
data class NewsSearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val url: String,
    val title: String,
    val imageURL: String,
    val link: String? = null
)
