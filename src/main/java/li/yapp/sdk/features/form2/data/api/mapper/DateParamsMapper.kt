/*
 * Builds the date entity, which has one or more fields. A field's value is split on "-", and its
 * pieces are assigned to year, month and day by position. Appearance is taken from the component
 * only. When date_fields is absent, the component itself serves as its single field.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * Maps a date component. Each date field value is "yyyy-MM-dd"; parts the field does not ask for
 * may be left out of it.
 */
class DateParamsMapper(private val application: Application) {
    /**
     * A sub-field's own appearance is not read; every field shares the component's appearance
     * built below.
     */
    fun mapToEntity(json: FormLayoutInfoJSON.ComponentJSON): InputDateComponentInfo =
        InputDateComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            key = json.key.orEmpty(),
            fields = (json.dateFields ?: listOf(json)).map { field ->
                val parts = field.value.orEmpty().split("-")
                // A field's own date types win over the component's; when neither has any, all
                // three are used.
                val asked = field.dateTypes ?: json.dateTypes ?: listOf("year", "month", "day")
                // With three or more pieces, positions are always year, month, day. Otherwise only
                // the asked types keep their fixed order. For example, asked [day, month] and
                // "04-15" give order [month, day], so month is "04", day is "15", and year is ""
                // because indexOf returns -1.
                val order = listOf("year", "month", "day").filter { parts.size >= 3 || it in asked }
                // An empty value splits to [""], so every part comes out "".
                InputDateComponentInfo.Field(
                    key = field.key.orEmpty(),
                    required = field.required ?: false,
                    readonly = field.readonly ?: false,
                    label = field.label.orEmpty(),
                    inputType = (field.dateTypes ?: json.dateTypes ?: listOf("year", "month", "day"))
                        .mapNotNull {
                            // Unknown type names are dropped, and toSet removes repeats.
                            when (it) {
                                "year" -> InputDateComponentInfo.InputType.Year
                                "month" -> InputDateComponentInfo.InputType.Month
                                "day" -> InputDateComponentInfo.InputType.Day
                                else -> null
                            }
                        }
                        .toSet(),
                    year = parts.getOrNull(order.indexOf("year")).orEmpty(),
                    month = parts.getOrNull(order.indexOf("month")).orEmpty(),
                    day = parts.getOrNull(order.indexOf("day")).orEmpty(),
                )
            },
            appearance = InputDateComponentInfo.Appearance(
                label = json.appearance?.label.toTextAppearance(12f),
                text = json.appearance?.text.toTextAppearance(),
                margin = json.appearance.toMargin(application),
                backgroundShape = json.appearance?.background.toShape(application),
                backgroundTintShape = json.appearance?.focusedBackground.toShape(application),
                error = json.appearance.toError(application),
            ),
        )
}
