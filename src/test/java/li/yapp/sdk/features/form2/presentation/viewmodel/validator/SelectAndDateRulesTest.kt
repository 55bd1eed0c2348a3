/*
 * Checks the form validators directly, with no screen. A date field is built from a set of parts
 * and strings for year, month and day. A select field is parsed from JSON through
 * BottomSheetParamsMapper. Each validate call returns its error messages, and the list is empty
 * when the input passes.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.InputType.Day
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.InputType.Month
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.InputType.Year
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The rules that a form's date and select inputs are checked by. */
@RunWith(AndroidJUnit4::class)
class SelectAndDateRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Only the parts in types count, as the cases without a year or without a day show.
     */
    private fun date(types: Set<InputDateComponentInfo.InputType>, year: String, month: String, day: String) =
        InputDateComponentValidator(app).validate(InputDateComponentInfo.Field("d", true, false, "Date", types, year, month, day))

    @Test
    fun aDateMustBeWholeOnceStartedAndOnTheCalendar() {
        val wrong = listOf(app.getString(R.string.form2_validation_error_message_date))
        // An untouched date passes. Once started, a date must be whole and must exist.
        assertEquals(emptyList<String>(), date(setOf(Year, Month, Day), "", "", ""))
        assertEquals(wrong, date(setOf(Year, Month, Day), "2027", "2", ""))
        // 2027 is not a leap year, so 29 February fails, while 2028 is a leap year, so it passes.
        assertEquals(wrong, date(setOf(Year, Month, Day), "2027", "2", "29"))
        assertEquals(emptyList<String>(), date(setOf(Year, Month, Day), "2028", "2", "29"))
        assertEquals(wrong, date(setOf(Year, Month, Day), "2027", "13", "1"))
        // Without a year, 29 February may be asked for; a month and year without a day need no day.
        assertEquals(emptyList<String>(), date(setOf(Month, Day), "", "2", "29"))
        assertEquals(wrong, date(setOf(Month, Day), "", "4", "31"))
        // Without a Day part, an empty day is not an error.
        assertEquals(emptyList<String>(), date(setOf(Year, Month), "2027", "2", ""))
    }

    @Test
    fun aSelectTakesNoMoreThanItsMaximum() {
        // max is written straight into the JSON, so a null Kotlin value becomes a JSON null.
        fun select(max: Int?, vararg ids: String) = InputSelectComponentValidator(app).validate(BottomSheetParamsMapper(app).mapToEntity(
            Gson().fromJson("""{"type": "select", "key": "s", "multiple_selection": true, "max_selection_count": $max, "values": ${Gson().toJson(ids)}}""", FormLayoutInfoJSON.ComponentJSON::class.java)
        ))
        // Three values against a maximum of 2 give one error formatted with 2. Two values pass,
        // and a null maximum sets no limit.
        assertEquals(listOf(app.getString(R.string.form2_validation_error_message_select_max, 2)), select(2, "a", "b", "c"))
        assertEquals(emptyList<String>(), select(2, "a", "b"))
        assertEquals(emptyList<String>(), select(null, "a", "b", "c"))
    }
}
