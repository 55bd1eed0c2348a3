/*
 * Holds an icon's tint color in its normal state and in its active state.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconImageAppearance(
    @ColorInt val color: Int,
    @ColorInt val activeColor: Int
) : Parcelable
