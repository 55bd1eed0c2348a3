package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Look of an input in error: the attention icon colors in front of each message and the
 * background shape the input takes while it has errors.
 */
@Parcelize
data class ErrorAppearance(
    @ColorInt val iconColor: Int,
    @ColorInt val iconBackgroundColor: Int,
    val background: BackgroundShapeAppearance,
) : Parcelable
