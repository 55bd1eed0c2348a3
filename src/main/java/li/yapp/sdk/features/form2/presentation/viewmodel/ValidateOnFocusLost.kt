/*
 * Builds a lost-focus callback that picks the text, select or date validator from the type of the
 * component captured here. The component argument given at call time is ignored, and a component
 * of none of these types makes the callback do nothing.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

// フォーカスが外れたときに、コンポーネントの種類に応じたバリデーターで検証する
internal fun validateOnFocusLost(
    component: InputComponentInfo,
    model: Form2ViewModel
): (InputComponentInfo, Set<String>, Set<String>) -> Unit =
    { _: InputComponentInfo, serverErrorMessages: Set<String>, localErrorMessages: Set<String> ->
        if (component is InputTextComponentInfo) {
            // Both error sets are passed unchanged to the chosen validator.
            model.textValidator.validateAtLostFocus(component, serverErrorMessages, localErrorMessages)
        } else if (component is SelectComponentInfo) {
            model.selectValidator.validateAtLostFocus(component, serverErrorMessages, localErrorMessages)
        } else if (component is InputDateComponentInfo.Field) {
            model.dateValidator.validateAtLostFocus(component, serverErrorMessages, localErrorMessages)
        }
    }
