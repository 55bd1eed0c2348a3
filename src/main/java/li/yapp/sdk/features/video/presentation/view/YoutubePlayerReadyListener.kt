/*
 * Loads the host activity's video into the YouTube player as soon as the player reports that it is
 * ready.
 */
package li.yapp.sdk.features.video.presentation.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class YoutubePlayerReadyListener(
    private val activity: YoutubeVideoPlayerActivity,
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Reads the video ID and start offset from the activity when the ready event fires, not
        // when the listener is built.
        youTubePlayer.loadVideo(activity.videoId, activity.startSeconds)
    }
}
