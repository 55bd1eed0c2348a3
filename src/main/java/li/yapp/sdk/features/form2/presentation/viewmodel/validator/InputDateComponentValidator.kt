package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import java.util.Calendar
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * Checks that a date field is complete once started and names a real date. Parts the field does
 * not ask for are not checked; without a year, 29 February is allowed.
 */
class InputDateComponentValidator @Inject constructor(
    private val application: Application,
) {
    fun validate(field: InputDateComponentInfo.Field): List<String> {
        if (!field.hasAnyValue()) return emptyList()
        if (!field.hasValue() || !isValidDate(field)) {
            return listOf(application.getString(R.string.form2_validation_error_message_date))
        }
        return emptyList()
    }

    /**
     * Errors of the field when it loses focus: the server's messages, the ones found so far and
     * those of this check.
     */
    fun validateAtLostFocus(
        field: InputDateComponentInfo.Field,
        serverErrorMessages: Set<String>,
        localErrorMessages: Set<String>,
    ): Set<String> = serverErrorMessages + localErrorMessages + validate(field)

    /**
     * Errors of the field after an edit; the field already holds the new value.
     */
    fun validateAtInputValueChanged(
        field: InputDateComponentInfo.Field,
        value: Unit,
        serverErrorMessages: Set<String>,
        localErrorMessages: Set<String>,
    ): Set<String> = localErrorMessages.intersect(validate(field).toSet())

    private fun isValidDate(field: InputDateComponentInfo.Field): Boolean {
        val askYear = field.inputType.contains(InputDateComponentInfo.InputType.Year)
        val askMonth = field.inputType.contains(InputDateComponentInfo.InputType.Month)
        val askDay = field.inputType.contains(InputDateComponentInfo.InputType.Day)
        val year = if (askYear) field.year.toIntOrNull() ?: return false else LEAP_YEAR
        val month = if (askMonth) field.month.toIntOrNull() ?: return false else 1
        val day = if (askDay) field.day.toIntOrNull() ?: return false else 1
        if (year < 1 || month !in 1..12 || day < 1) return false
        val maxDay = Calendar.getInstance().run {
            clear()
            set(year, month - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        return day <= maxDay
    }

    companion object {
        private const val LEAP_YEAR = 2000
    }
}
