/*
 * Hands the player held in a Compose state back to the pool when the owning disposable effect is
 * disposed.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import androidx.media3.exoplayer.ExoPlayer

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool

internal class ExoPlayerDisposeResult(
    private val state: MutableState<ExoPlayer?>,
    private val pool: ExoPlayerInstancePool,
) : DisposableEffectResult {
    override fun dispose() {
        // A null state releases nothing, and the state keeps its value after release.
        state.value?.apply { pool.release(this) }
    }
}
