package li.yapp.sdk.model

/**
 * One row of the share menu: a drawable resource and its label.
 */
data class YLShareItem(
    val icon: Int,
    val title: String
)
