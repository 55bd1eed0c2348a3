package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Inner spacing in pixels.
 */
@Parcelize
data class PaddingAppearance(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) : Parcelable
