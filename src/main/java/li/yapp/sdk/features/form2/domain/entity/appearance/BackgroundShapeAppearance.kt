package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Filled, optionally bordered rectangle with rounded corners; sizes are in pixels.
 */
@Parcelize
data class BackgroundShapeAppearance(
    @ColorInt val color: Int,
    @ColorInt val borderColor: Int,
    val borderWidth: Int,
    val cornerRadius: Float,
) : Parcelable
