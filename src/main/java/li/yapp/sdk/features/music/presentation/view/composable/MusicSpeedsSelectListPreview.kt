/*
 * Composes MusicSpeedsSelectList with five fixed speeds from 0.5 to 1.5 and a current speed of
 * 1.0, which is one of the listed values, so exactly one entry matches it; selections go to
 * NoOpSpeedListener.INSTANCE.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

object MusicSpeedsSelectListPreview {
    @Composable
    operator fun invoke() {
        MusicSpeedsSelectList(
            speeds = listOf(
                0.5f,
                0.75f,
                1.0f,
                1.25f,
                1.5f
            ),
            currentSpeed = 1.0f,
            onSpeedSelected = NoOpSpeedListener.INSTANCE
        )
    }
}
