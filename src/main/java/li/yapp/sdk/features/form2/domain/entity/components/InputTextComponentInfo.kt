package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * A one-line text input. value is what the user entered and is updated in place.
 * barcodeTypes is a set of ML Kit barcode format flags; 0 means no scan button.
 */
@Parcelize
data class InputTextComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val label: String,
    val placeholder: String,
    val inputType: InputType,
    val minLength: Int?,
    val maxLength: Int?,
    val barcodeTypes: Int,
    var value: String,
    val appearance: Appearance,
) : InputComponentInfo {
    override fun hasValue(): Boolean = value.isNotEmpty()

    enum class InputType {
        Text,
        Number,
        Email,
        Tel,
        ZipCode,
    }

    @Parcelize
    data class Appearance(
        val label: TextAppearance,
        val text: TextAppearance,
        val margin: MarginAppearance,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
        val error: ErrorAppearance,
    ) : Parcelable
}
