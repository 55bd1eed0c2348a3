package li.yapp.sdk.core.domain.entity

/**
 * Which in-app review dialog to show: the app's own star dialog or the Play Store review flow.
 */
enum class ReviewDialogType {
    YappliDataHub,
    PlayStore,
    Unknown;

    companion object {
        /**
         * Matches a stored or received name; null and unknown names give Unknown.
         */
        fun from(name: String?): ReviewDialogType {
            return values().firstOrNull { it.name == name } ?: Unknown
        }
    }
}
