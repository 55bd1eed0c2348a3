/*
 * Composes MusicChangeSpeed with a fixed list of five speeds, from 0.5 to 1.5 in steps of 0.25,
 * and passes speed changes to SpeedChangeNoOp.INSTANCE.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

object MusicChangeSpeedPreview {
    @Composable
    operator fun invoke() {
        MusicChangeSpeed(
             list  = listOf(
                 0.50f,
                 0.75f,
                 1.00f,
                 1.25f,
                 1.50f
             ),
            onChangeSpeed = SpeedChangeNoOp.INSTANCE,
        )
    }
}
