package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Selection bottom sheet: its background, the text of its entries and the look of the selected
 * marks. Empty is what the sheet shows when a group has nothing to choose.
 */
@Parcelize
data class BottomSheetAppearance(
    @ColorInt val backgroundColor: Int,
    val text: TextAppearance,
    @ColorInt val checkColor: Int,
    val empty: Empty,
) : Parcelable {
    @Parcelize
    data class Empty(
        val text: TextAppearance,
        val button: ButtonAppearance,
    ) : Parcelable
}
