/*
 * Plays a video file or HLS stream inside the app. createVideoIntent packs the URL, autoplay flag,
 * title and id into extras, and onCreate reads them back. The URL and flag go to
 * VideoPlayerContent, which becomes the screen's composable content. keepScreenOn and
 * clearScreenOn set and clear the window flag that keeps the display from turning off.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import li.yapp.sdk.analytics.AnalyticsManager

/**
 * 動画ファイル・HLSをアプリ内で再生する画面
 */
class VideoPlayerActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"
        private const val EXTRA_AUTO_PLAY = "EXTRA_AUTO_PLAY"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_ID = "EXTRA_ID"

        fun createVideoIntent(
            context: Context,
            videoUrl: String,
            autoPlay: Boolean,
            title: String,
            id: String,
        ): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_URL, videoUrl)
                putExtra(EXTRA_AUTO_PLAY, autoPlay)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_ID, id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL becomes an empty string, and a missing autoplay flag defaults to true.
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL) ?: ""
        val autoPlay = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true)
        val content = VideoPlayerContent(videoUrl, autoPlay, this)
        setContent { content() }
        // The screen view is tracked only on first creation, not when the activity is recreated
        // from saved state. The title may be null, but the id falls back to an empty string.
        if (savedInstanceState == null) {
            AnalyticsManager.sendScreenTrackingForVideoPlay(
                this,
                intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_ID) ?: ""
            )
        }
    }

    /**
     * 再生中は画面を消灯させない
     */
    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Undoes keepScreenOn, letting the display turn off again.
     */
    fun clearScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
