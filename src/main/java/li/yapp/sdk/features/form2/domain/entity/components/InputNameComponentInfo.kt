/*
 * A name input made of two or four text inputs. The list built below drives the required, readonly
 * and hasValue logic inherited from CompositeInputComponentInfo.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import kotlinx.parcelize.Parcelize

/**
 * A person's name as family and given name, optionally with their readings.
 */
@Parcelize
data class InputNameComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    val familyNameFieldInfo: InputTextComponentInfo,
    val givenNameFieldInfo: InputTextComponentInfo,
    val familyNameKanaFieldInfo: InputTextComponentInfo?,
    val givenNameKanaFieldInfo: InputTextComponentInfo?,
) : CompositeInputComponentInfo {
    /**
     * Built anew on each read, in the order family, given, then the readings; null readings are
     * skipped. With no readings the list has two entries, and hasValue needs every required one
     * filled and at least one filled.
     */
    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(
            familyNameFieldInfo,
            givenNameFieldInfo,
            familyNameKanaFieldInfo,
            givenNameKanaFieldInfo,
        )
}
