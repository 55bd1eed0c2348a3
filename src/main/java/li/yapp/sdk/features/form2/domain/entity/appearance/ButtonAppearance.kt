package li.yapp.sdk.features.form2.domain.entity.appearance

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A button: label look, background shape and an optional icon shown before the label.
 */
@Parcelize
data class ButtonAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconUrl: Uri?,
    val isSmallText: Boolean,
) : Parcelable
