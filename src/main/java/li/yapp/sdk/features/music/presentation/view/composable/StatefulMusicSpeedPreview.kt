/*
 * Composes StateFulCurrentMusicSpeed at speed 1.0 with EmptyUnitCallback.INSTANCE as its click
 * handler.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

object StatefulMusicSpeedPreview {
    @Composable
    operator fun invoke() {
        StateFulCurrentMusicSpeed(
            speed = 1.0f,
            onClick = EmptyUnitCallback.INSTANCE
        )
    }
}
