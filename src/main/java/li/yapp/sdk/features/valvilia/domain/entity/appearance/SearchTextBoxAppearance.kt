package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Look of the free word search box. The defaults are used when the appearance has no search box
 * section.
 */
@Parcelize
data class SearchTextBoxAppearance(
    @ColorInt val searchTextBoxBackgroundColor: Int = Color.WHITE,
    @ColorInt val searchTextBoxIconColor: Int = Color.BLACK,
    @ColorInt val searchTextBoxResultTextColor: Int = Color.BLACK,
    val searchTextBoxResultTextStyle: Int = Typeface.NORMAL,
    val searchTextBoxResultTextSize: Int = 14,
    val searchTextBoxPlaceholderText: String = "",
    @ColorInt val searchTextBoxPlaceholderTextColor: Int = Color.BLACK,
    val searchTextBoxPlaceholderFontStyle: Int = Typeface.NORMAL,
    val searchTextBoxPlaceholderFontSize: Int = 14,
    @ColorInt val searchTextBoxDeleteIconColor: Int = Color.BLACK,
    @ColorInt val searchTextBoxCancelButtonColor: Int = Color.BLACK
) : Parcelable
