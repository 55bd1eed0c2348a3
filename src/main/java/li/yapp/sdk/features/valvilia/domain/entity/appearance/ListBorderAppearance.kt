/*
 * Holds a border's color as a packed ARGB int and its width as a float.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListBorderAppearance(
    @ColorInt val borderColor: Int,
    val borderWidth: Float
) : Parcelable
