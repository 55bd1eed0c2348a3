/*
 * Builds a one-line text input entity from component JSON, replacing each absent field with a
 * default. The layout mapper calls it for "input_text" components, and the name mapper calls it
 * for each name part.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

class InputTextParamsMapper(private val application: Application) {
    /**
     * A non-null inputType argument takes precedence over the JSON's input_type. Otherwise the
     * string is matched: for example "zip_code" gives ZipCode, while "url" or null gives Text.
     * minLength and maxLength stay null when absent, and barcodeTypes defaults to 0. The label
     * look is built with 12f, and the text look with toTextAppearance's default.
     */
    fun mapToEntity(
        json: FormLayoutInfoJSON.ComponentJSON,
        inputType: InputTextComponentInfo.InputType? = null,
    ): InputTextComponentInfo =
        InputTextComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            key = json.key.orEmpty(),
            required = json.required ?: false,
            readonly = json.readonly ?: false,
            label = json.label.orEmpty(),
            placeholder = json.placeholder.orEmpty(),
            inputType = inputType ?: when (json.inputType) {
                "number" -> InputTextComponentInfo.InputType.Number
                "email" -> InputTextComponentInfo.InputType.Email
                "tel" -> InputTextComponentInfo.InputType.Tel
                "zip_code" -> InputTextComponentInfo.InputType.ZipCode
                else -> InputTextComponentInfo.InputType.Text
            },
            minLength = json.minLength,
            maxLength = json.maxLength,
            barcodeTypes = json.barcodeTypes ?: 0,
            value = json.value.orEmpty(),
            appearance = InputTextComponentInfo.Appearance(
                label = json.appearance?.label.toTextAppearance(12f),
                text = json.appearance?.text.toTextAppearance(),
                margin = json.appearance.toMargin(application),
                backgroundShape = json.appearance?.background.toShape(application),
                backgroundTintShape = json.appearance?.focusedBackground.toShape(application),
                error = json.appearance.toError(application),
            ),
        )
}
