package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * Checks that no more items are picked than the component allows.
 */
class InputSelectComponentValidator @Inject constructor(
    private val application: Application,
) {
    fun validate(component: SelectComponentInfo): List<String> {
        val max = component.maxSelectionCount ?: return emptyList()
        return if (component.selectionIds.size > max) {
            listOf(application.getString(R.string.form2_validation_error_message_select_max, max))
        } else {
            emptyList()
        }
    }
    /**
     * Errors of the component when it loses focus: the server's messages, the ones found so far
     * and those of this check.
     */
    fun validateAtLostFocus(
        component: SelectComponentInfo,
        serverErrorMessages: Set<String>,
        localErrorMessages: Set<String>,
    ): Set<String> = serverErrorMessages + localErrorMessages + validate(component)

    /**
     * Errors the component has with the newly picked items; the server's messages no longer apply.
     */
    fun validateAtInputValueChanged(
        component: SelectComponentInfo,
        value: List<SelectComponentInfo.Item>,
        serverErrorMessages: Set<String>,
        localErrorMessages: Set<String>,
    ): Set<String> {
        val max = component.maxSelectionCount ?: return emptySet()
        return if (value.size > max) {
            setOf(application.getString(R.string.form2_validation_error_message_select_max, max))
        } else {
            emptySet()
        }
    }
}
