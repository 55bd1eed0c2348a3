/*
 * Shows the video player full-screen for the URL given at construction. It parses the URL into a
 * Uri, builds a KeepScreenOnToggle bound to the host activity, and passes both with the autoplay
 * flag to VideoPlayerScreen.
 */
package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

internal class VideoPlayerContent(
    private val videoUrl: String,
    private val autoPlay: Boolean,
    private val activity: VideoPlayerActivity
) {

    @Composable
    operator fun invoke() {
        // Fills all the space given with black, so any area the video leaves uncovered stays
        // black.
        val modifier = Modifier.fillMaxSize().background(Color.Black)
        // Uri.parse does not validate its input, so a malformed URL only fails later, during
        // playback.
        val uri = Uri.parse(videoUrl)
        // Recreated only when the activity instance changes
        val fullScreenToggleAction = remember(activity) { KeepScreenOnToggle(activity) }
        VideoPlayerScreen(
            modifier,
            uri,
            autoPlay,
            fullScreenToggleAction
        )
    }
}
