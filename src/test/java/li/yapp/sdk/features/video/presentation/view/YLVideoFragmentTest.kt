/*
 * Drives the More menu's Videos entry and the router's fake entries against the test server. The
 * first test opens the list and clicks a video row. It then starts the intent the click recorded
 * as a VideoPlayerActivity with Robolectric and finds the media3 Player by walking the window's
 * views. The second test routes two video links and checks the intent each one starts.
 */
package li.yapp.sdk.features.video.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More menu's videos: the server's list, whose media video plays in the player; a list's video link picks the player by its type. */
@RunWith(AndroidJUnit4::class)
class YLVideoFragmentTest : AppStart() {
    /**
     * Depth-first search. A PlayerView's player is returned; otherwise each child of a ViewGroup
     * is searched in order and the first non-null player wins. Other views give null.
     */
    private fun player(view: View?): Player? = (view as? PlayerView)?.player
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { player(group.getChildAt(it)) } }

    @Test
    fun theListsMediaVideoPlaysInThePlayer() {
        val main = launch("") as YLMainActivity
        // The menu entry must be on screen before it can be tapped.
        idleUntil { "Videos" in texts(main.findViewById(R.id.content)) }
        tap(main.findViewById(R.id.content), "Videos")
        var list: RecyclerView? = null
        idleUntil { list = shown(main.supportFragmentManager, YLVideoFragment::class.java)?.view?.findViewById(R.id.list); "A walk through the museum" in texts(list) }
        // The list's texts are the count first, then the two titles.
        assertEquals(listOf("2 videos", "The harbour in four colours", "A walk through the museum"), texts(list))

        list!!.getChildAt(1).performClick()
        // Robolectric does not start activities, so the intent the click recorded is built and set
        // up by hand.
        val screen = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var player: Player? = null
        // isPlaying is true only when the player is ready and playing, so the wait covers loading
        // the media from the server.
        assertTrue(idleUntil { player = player(screen.window.decorView); player?.isPlaying == true })
        assertEquals("http://localhost/pages/clip.mp4", player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aVideoLinkOfAListPlaysMediaInTheAppAndYoutubeInYoutube() {
        val main = launch("") as YLMainActivity
        // Entry 1 is a media video, and its intent carries the file url in EXTRA_VIDEO_URL.
        YLRouter.redirectToFakeEntry(main, "http://localhost/api/tab/video/8001/1")
        // peek leaves the intent queued, so the next line can take it.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("http://localhost/pages/clip.mp4", shadowOf(main).nextStartedActivity.getStringExtra("EXTRA_VIDEO_URL"))

        YLRouter.redirectToFakeEntry(main, "http://localhost/api/tab/video/8001/2")
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Entry 2 is a YouTube video, and the intent it starts has a vnd.youtube uri as its data.
        assertEquals("vnd.youtube:M7lc1UVf-VE", shadowOf(main).nextStartedActivity.dataString)
    }
}
