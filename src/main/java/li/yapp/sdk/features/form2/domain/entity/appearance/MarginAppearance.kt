package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Outer spacing in pixels; the vertical value applies above and below, the horizontal one on both
 * sides.
 */
@Parcelize
data class MarginAppearance(
    val vertical: Int,
    val horizontal: Int,
) : Parcelable {
    val top: Int get() = vertical
    val bottom: Int get() = vertical
    val left: Int get() = horizontal
    val right: Int get() = horizontal
}
