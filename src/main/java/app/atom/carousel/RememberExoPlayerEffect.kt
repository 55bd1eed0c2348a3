package app.atom.carousel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.support.YLExoPlayer

suspend fun RememberExoPlayerEffect(
    exoPlayerState: MutableState<f5.m_2?>,
    playerPool: ExoPlayerInstancePool,
    context: Context,
    uri: Uri,
    repeat: Boolean,
) {
    // The media is always built as an HLS source, whatever the URI looks like.
    val source = YLExoPlayer.createMediaSource(
        context = context,
        uri = uri,
        mimeType = "application/vnd.apple.mpegurl",
        videoType = YLExoPlayer.Companion.VideoType.EmbedVideo,
    )
    // The pool may return null, in which case the state is cleared.
    exoPlayerState.value = playerPool.retain(source)?.apply {
        // Applies the repeat flag and mutes the player
        B(if (repeat) 1 else 0)
        // Volume zero mutes playback.
        e(0f)
    }
}
