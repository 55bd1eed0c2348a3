package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Look of the free word search screen. historyAltText is shown when there is no search history.
 */
@Parcelize
data class FreeWordSearchViewAppearance(
    val background: Background = Background(),
    val searchTextBox: SearchTextBoxAppearance = SearchTextBoxAppearance(),
    val history: History = History(),
    val historyAltText: String = ""
) : Parcelable {
    @Parcelize
    data class Background(
        @ColorInt val backgroundColor: Int = Color.WHITE
    ) : Parcelable

    @Parcelize
    data class History(
        @ColorInt val historyHeaderTextColor: Int = Color.BLACK,
        val historySeparatorThickness: Float = 1f,
        @ColorInt val historySeparatorColor: Int = Color.BLACK,
        @ColorInt val historyItemTextColor: Int = Color.BLACK,
        @ColorInt val historyDeleteIconColor: Int = Color.BLACK
    ) : Parcelable {
        /** Text color of a history row. */
        @get:ColorInt
        val textColor: Int
            get() = historyItemTextColor

        /** Tint of the icon at the end of a history row. */
        @get:ColorInt
        val arrowIconColor: Int
            get() = historyDeleteIconColor
    }
}
