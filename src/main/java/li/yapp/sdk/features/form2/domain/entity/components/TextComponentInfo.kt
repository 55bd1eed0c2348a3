/*
 * Entity for a fixed text in the form, holding the text, its width share and its look; it is
 * Parcelable so it can be passed between screens.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * A fixed text shown in the form.
 */
@Parcelize
data class TextComponentInfo(
    override val widthPercent: Float,
    val text: String,
    val appearance: Appearance,
) : ComponentInfo {
    /**
     * Groups the text look, margin, padding and background shape. It is Parcelable so the
     * component can be parcelled whole.
     */
    @Parcelize
    data class Appearance(
        val text: TextAppearance,
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val backgroundShape: BackgroundShapeAppearance,
    ) : Parcelable
}
