/*
 * Speed button that draws through StatelessCurrentMusicSpeed at scale 1. When disabled it is drawn
 * at 40% opacity and ignores taps.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * 再生速度の表示ボタン。無効の間は半透明にしてタップを受け付けない
 */
@Composable
fun MusicSpeedControl(
    enabled: Boolean,
    speed: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    StatelessCurrentMusicSpeed(
        modifier = modifier.alpha(if (enabled) 1f else 0.4f),
        speed = speed,
        scale = 1f,
        interactionSource = interactionSource,
        onClick = { if (enabled) onClick() },
    )
}
