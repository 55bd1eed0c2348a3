/*
 * Draws a white loading indicator of fixed size for use inside a Box.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

internal object LoadingIndicatorContent {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // The custom size fixes the indicator at 32 dp whatever the size of the surrounding Box.
        LoadingIndicator(
            color = Color.White,
            size = LoadingIndicatorSize.Custom(32.dp),
        )
    }
}
