package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * One or more date inputs shown together; each field asks for some of year, month and day.
 */
@Parcelize
data class InputDateComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    val fields: List<Field>,
    val appearance: Appearance,
) : CompositeInputComponentInfo {
    override val inputComponents: List<InputComponentInfo>
        get() = fields

    enum class InputType {
        Year,
        Month,
        Day,
    }

    /**
     * One date. year, month and day hold the digits entered so far and are updated in place.
     */
    @Parcelize
    data class Field(
        override val key: String,
        override val required: Boolean,
        override val readonly: Boolean,
        val label: String,
        val inputType: Set<InputType>,
        var year: String,
        var month: String,
        var day: String,
    ) : InputComponentInfo {
        override val widthPercent: Float
            get() = 1f

        /**
         * Every part the field asks for is filled.
         */
        override fun hasValue(): Boolean = inputType.all { partOf(it).isNotEmpty() }

        /**
         * At least one part the field asks for is filled.
         */
        fun hasAnyValue(): Boolean = inputType.any { partOf(it).isNotEmpty() }

        private fun partOf(type: InputType): String = when (type) {
            InputType.Year -> year
            InputType.Month -> month
            InputType.Day -> day
        }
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
