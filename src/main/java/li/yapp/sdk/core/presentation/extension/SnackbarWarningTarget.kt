package li.yapp.sdk.core.presentation.extension

/**
 * ネットワーク警告のSnackbarをどの領域に出しているか
 */
enum class SnackbarWarningTarget {
    NONE,
    TAB_BAR,
    PARENT_FRAGMENT,
    CHILD_FRAGMENT,
}
