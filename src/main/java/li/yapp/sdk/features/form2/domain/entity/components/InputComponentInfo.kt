package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A form part that takes a value. key names the value when the form is sent.
 */
interface InputComponentInfo : ComponentInfo {
    val key: String
    val required: Boolean
    val readonly: Boolean

    fun hasValue(): Boolean
}
