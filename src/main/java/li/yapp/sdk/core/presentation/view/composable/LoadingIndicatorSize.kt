/*
 * Named indicator sizes: full-screen and dialog both use 56dp, navigation-bar screens use 36dp,
 * and Custom accepts any Dp.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class LoadingIndicatorSize(val size: Dp) {
    object FullScreen : LoadingIndicatorSize(56.dp)
    object Dialog : LoadingIndicatorSize(56.dp)
    object ScreenWithNavigationBar : LoadingIndicatorSize(36.dp)
    class Custom(size: Dp) : LoadingIndicatorSize(size)
}
