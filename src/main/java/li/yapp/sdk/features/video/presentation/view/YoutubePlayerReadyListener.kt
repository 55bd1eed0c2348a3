package li.yapp.sdk.features.video.presentation.view

import vi.e_2
import wi.a_2

internal class YoutubePlayerReadyListener(
    private val activity: YoutubeVideoPlayerActivity,
) : a_2() {

    override fun onReady(youTubePlayer: e_2) {
        // Playback position comes from the activity's startSeconds, passed with its videoId.
        youTubePlayer.c(activity.videoId, activity.startSeconds)
    }
}
