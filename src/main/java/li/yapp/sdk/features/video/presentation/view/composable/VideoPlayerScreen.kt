/*
 * Shows an ExoPlayer for a URI inside a Compose layout. The player is built and prepared once per
 * URI. A listener forwards play and pause changes to the caller and shows a loading indicator
 * while buffering. The player is released when the effect leaves composition or the URI changes.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * 動画プレイヤー画面。読み込み中はインジケーターを重ねて表示し、再生状態の変化を
 * [onIsPlayingChanged] に通知する。
 */
@Composable
internal fun VideoPlayerScreen(
    modifier: Modifier,
    uri: Uri,
    autoPlay: Boolean,
    onIsPlayingChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    var isLoading by remember { mutableStateOf(true) }
    // Keyed by uri, so a new URI builds a new player. Because the effect below is keyed by the
    // player, the old player is then disposed and released.
    val player = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            playWhenReady = autoPlay
            prepare()
        }
    }
    // Attaches the listener once per player. Disposal removes the listener before releasing the
    // player, so a released player reports nothing further.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onIsPlayingChanged(isPlaying)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only buffering shows the indicator; the ready, ended and idle states all hide
                // it. It starts true, so the indicator shows before the first state change.
                isLoading = playbackState == Player.STATE_BUFFERING
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    // The indicator is drawn over the full-size player view, centred in the same box.
    Box(modifier = modifier) {
        AndroidView(
            factory = { PlayerView(it).apply { this.player = player } },
            modifier = Modifier.fillMaxSize(),
        )
        if (isLoading) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                LoadingIndicatorContent(this)
            }
        }
    }
}
