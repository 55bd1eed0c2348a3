/*
 * Builds an HLS media source for uri and takes a player for it from the pool. It stores that
 * player in exoPlayerState, muted and with repeat on or off.
 */
package app.atom.carousel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.support.YLExoPlayer

suspend fun RememberExoPlayerEffect(
    exoPlayerState: MutableState<ExoPlayer?>,
    playerPool: ExoPlayerInstancePool,
    context: Context,
    uri: Uri,
    repeat: Boolean,
) {
    val source = YLExoPlayer.createMediaSource(
        context = context,
        uri = uri,
        mimeType = "application/vnd.apple.mpegurl",
        videoType = YLExoPlayer.Companion.VideoType.EmbedVideo,
    )
    // A null result from retain is stored as is. Repeat mode 1 loops the current item, and 0 plays
    // it once.
    exoPlayerState.value = playerPool.retain(source)?.apply {
        // Applies the repeat flag and mutes the player
        setRepeatMode(if (repeat) 1 else 0)
        setVolume(0f)
    }
}
