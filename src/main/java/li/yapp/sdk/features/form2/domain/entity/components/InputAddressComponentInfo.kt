package li.yapp.sdk.features.form2.domain.entity.components

import kotlinx.parcelize.Parcelize

/**
 * A Japanese address: zip code, prefecture, city and up to three address lines. A complete zip
 * code can fill the other parts.
 */
@Parcelize
data class InputAddressComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    val zipCodeFieldInfo: InputTextComponentInfo,
    val prefectureFieldInfo: InputSelectComponentInfo,
    val cityFieldInfo: InputTextComponentInfo,
    val address1FieldInfo: InputTextComponentInfo?,
    val address2FieldInfo: InputTextComponentInfo?,
    val address3FieldInfo: InputTextComponentInfo?,
) : CompositeInputComponentInfo {
    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(
            zipCodeFieldInfo,
            prefectureFieldInfo,
            cityFieldInfo,
            address1FieldInfo,
            address2FieldInfo,
            address3FieldInfo,
        )
}
