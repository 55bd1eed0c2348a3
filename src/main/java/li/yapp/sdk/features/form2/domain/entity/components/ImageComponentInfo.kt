package li.yapp.sdk.features.form2.domain.entity.components

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

/**
 * A fixed image shown in the form. aspectRatio is width divided by height.
 */
@Parcelize
data class ImageComponentInfo(
    override val widthPercent: Float,
    val imageUrl: Uri,
    val aspectRatio: Float,
    val appearance: Appearance,
) : ComponentInfo {
    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
    ) : Parcelable
}
