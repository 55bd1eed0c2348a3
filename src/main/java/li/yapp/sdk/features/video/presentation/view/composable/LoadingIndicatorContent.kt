package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import g0.j_2
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import o1.t_2

internal object LoadingIndicatorContent {

    @Composable
    operator fun invoke(scope: j_2) {
        // Fixed 32dp size is used instead of a preset LoadingIndicatorSize value.
        LoadingIndicator(
            color = t_2.f,
            size = LoadingIndicatorSize.Custom(32.dp),
        )
    }
}
