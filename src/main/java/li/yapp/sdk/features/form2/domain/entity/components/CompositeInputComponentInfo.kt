package li.yapp.sdk.features.form2.domain.entity.components

/**
 * An input made of several inputs (an address, a name, several dates); each of them is validated
 * and sent on its own.
 */
interface CompositeInputComponentInfo : InputComponentInfo {
    val inputComponents: List<InputComponentInfo>

    override val required: Boolean
        get() = inputComponents.any { it.required }

    override val readonly: Boolean
        get() = inputComponents.all { it.readonly }

    /**
     * Has a value when every required part has one and at least one part is filled.
     */
    override fun hasValue(): Boolean =
        inputComponents.all { !it.required || it.hasValue() } && inputComponents.any { it.hasValue() }
}
