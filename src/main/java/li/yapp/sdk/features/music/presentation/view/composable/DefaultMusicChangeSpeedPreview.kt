/*
 * Composes MusicSpeedControl once, disabled and at speed 1.0, with EmptyUnitAction.INSTANCE as its
 * click handler.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

object DefaultMusicChangeSpeedPreview {
    @Composable
    operator fun invoke() {
        MusicSpeedControl(
            enabled = false,
            speed = 1.0f,
            onClick = EmptyUnitAction.INSTANCE,
        )
    }
}
