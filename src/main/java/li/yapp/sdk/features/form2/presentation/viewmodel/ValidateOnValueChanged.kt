/*
 * Builds a value-changed callback that casts the captured value to the type each validator expects
 * and hands it over with both error sets. The call-time component argument is ignored, and
 * unmatched component types do nothing.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

// 入力値が変わったときに、コンポーネントの種類に応じたバリデーターで検証する
@Suppress("UNCHECKED_CAST")
internal fun validateOnValueChanged(
    component: InputComponentInfo,
    model: Form2ViewModel,
    value: Any?
): (InputComponentInfo, Set<String>, Set<String>) -> Unit =
    { _: InputComponentInfo, serverErrorMessages: Set<String>, localErrorMessages: Set<String> ->
        if (component is InputTextComponentInfo) {
            // A null or non-String value throws here when the callback runs.
            model.textValidator.validateAtInputValueChanged(component, value as String, serverErrorMessages, localErrorMessages)
        } else if (component is SelectComponentInfo) {
            // Erasure lets this cast succeed for any List, so element types are not checked.
            model.selectValidator.validateAtInputValueChanged(component, value as List<SelectComponentInfo.Item>, serverErrorMessages, localErrorMessages)
        } else if (component is InputDateComponentInfo.Field) {
            model.dateValidator.validateAtInputValueChanged(component, value as Unit, serverErrorMessages, localErrorMessages)
        }
    }
