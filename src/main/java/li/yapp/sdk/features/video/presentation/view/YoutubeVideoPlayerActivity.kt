/*
 * Plays one YouTube video full screen inside the app. The video id arrives as an intent extra, and
 * a YouTubePlayerView fills the window and observes the activity's lifecycle. A ready listener is
 * given this activity, and a second listener keeps the latest playback second. That second is
 * saved with the instance state, so a recreated activity starts from it. The player view is
 * released in onDestroy.
 */
package li.yapp.sdk.features.video.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * YouTube動画をアプリ内のプレイヤーで再生する画面
 */
class YoutubeVideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_ID = "VIDEO_ID"
        private const val STATE_START_SECONDS = "START_SECONDS"

        /**
         * The id is the only extra, so a fresh start has no saved state and begins at zero
         * seconds.
         */
        fun startYoutubeVideoPlayerActivity(activity: Activity, videoId: String) {
            activity.startActivity(
                Intent(activity, YoutubeVideoPlayerActivity::class.java).apply {
                    putExtra(EXTRA_VIDEO_ID, videoId)
                }
            )
        }
    }

    /**
     * Set from the intent extra in onCreate; it is an empty string when the extra is missing.
     */
    var videoId: String = ""
        private set

    /**
     * 再生開始位置（秒）。画面の再生成後も続きから再生する
     */
    var startSeconds: Float = 0f
        private set

    /**
     * Kept only so onDestroy can release the player.
     */
    private var playerView: YouTubePlayerView? = null
    private var currentSeconds: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = intent.getStringExtra(EXTRA_VIDEO_ID) ?: ""
        // Example: if the activity is recreated at 42.5 seconds, the saved state holds 42.5 and
        // the new instance starts there. A fresh start has no state and uses 0.
        startSeconds = savedInstanceState?.getFloat(STATE_START_SECONDS) ?: 0f
        // currentSeconds starts equal to startSeconds. A save that comes before the first progress
        // callback then keeps the resume position instead of resetting it to 0.
        currentSeconds = startSeconds

        val view = YouTubePlayerView(this)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lifecycle.addObserver(view)
        view.addYouTubePlayerListener(YoutubePlayerReadyListener(this))
        view.addYouTubePlayerListener(object :
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            override fun onCurrentSecond(
                youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer,
                second: Float
            ) {
                // Overwritten on each progress callback; only the latest value is kept for
                // onSaveInstanceState.
                currentSeconds = second
            }
        })
        playerView = view
        setContentView(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(STATE_START_SECONDS, currentSeconds)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and drops the reference, so the destroyed activity keeps no view.
        playerView?.release()
        playerView = null
    }
}
