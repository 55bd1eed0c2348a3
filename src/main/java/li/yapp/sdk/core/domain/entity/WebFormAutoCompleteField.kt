package li.yapp.sdk.core.domain.entity

/**
 * One saved web form value: the form item's key and what the user entered.
 */
data class WebFormAutoCompleteField(
    val itemKey: String,
    val value: String
)
