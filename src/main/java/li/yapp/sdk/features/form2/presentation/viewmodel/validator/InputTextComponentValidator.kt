package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import android.util.Patterns
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * Checks a text input against its type and length limits. An empty value passes; the required
 * check is done elsewhere.
 */
class InputTextComponentValidator @Inject constructor(
    private val application: Application,
) {
    fun validate(component: InputTextComponentInfo): List<String> {
        val value = component.value
        if (value.isEmpty()) return emptyList()
        val errors = mutableListOf<String>()
        val formatError = when (component.inputType) {
            InputTextComponentInfo.InputType.Number ->
                if (value.all { it.isDigit() }) null else R.string.form2_validation_error_message_number
            InputTextComponentInfo.InputType.Email ->
                if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) null else R.string.form2_validation_error_message_email
            InputTextComponentInfo.InputType.Tel ->
                if (value.matches(TEL_PATTERN)) null else R.string.form2_validation_error_message_tel
            InputTextComponentInfo.InputType.ZipCode ->
                if (value.matches(ZIP_CODE_PATTERN)) null else R.string.form2_validation_error_message_zip_code
            InputTextComponentInfo.InputType.Text -> null
        }
        formatError?.let { errors.add(application.getString(it)) }
        component.minLength?.takeIf { value.length < it }?.let {
            errors.add(application.getString(R.string.form2_validation_error_message_min_length, it))
        }
        component.maxLength?.takeIf { value.length > it }?.let {
            errors.add(application.getString(R.string.form2_validation_error_message_max_length, it))
        }
        return errors
    }

    /**
     * Errors of the component when it loses focus: the server's messages, the ones found so far
     * and those of this check.
     */
    fun validateAtLostFocus(
        component: InputTextComponentInfo,
        serverErrorMessages: Set<String>,
        localErrorMessages: Set<String>,
    ): Set<String> = serverErrorMessages + localErrorMessages + validate(component)

    /**
     * Errors the component would have with the new value; the server's messages no longer apply.
     */
    fun validateAtInputValueChanged(
        component: InputTextComponentInfo,
        value: String,
        serverErrorMessages: Set<String>,
        localErrorMessages: Set<String>,
    ): Set<String> = localErrorMessages.intersect(validate(component.copy(value = value)).toSet())

    companion object {
        private val TEL_PATTERN = Regex("^[0-9]{2,5}-?[0-9]{1,4}-?[0-9]{3,4}$")
        private val ZIP_CODE_PATTERN = Regex("^[0-9]{3}-?[0-9]{4}$")
    }
}
