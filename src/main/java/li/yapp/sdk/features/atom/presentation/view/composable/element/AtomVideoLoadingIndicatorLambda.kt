/*
 * Holds a composable lambda with an AnimatedVisibilityScope receiver, so it can serve as
 * AnimatedVisibility content. It shows a white LoadingIndicator at a custom 36 dp size.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

@Suppress("ktlint:standard:function-naming")
internal val AtomVideoLoadingIndicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingIndicator(
        color = Color.White,
        size = LoadingIndicatorSize.Custom(36.dp)
    )
}
