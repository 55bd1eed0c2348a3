/*
 * Runs the music feature against the test server with a real service bound. The service is created
 * by Robolectric and registered as the binder that bindService returns, so the app's fragments
 * drive this instance and the tests read its media session and foreground notification directly.
 * ShadowMediaPlayer has to be told each track's length before it can prepare that URL. The saved
 * playback speed is written through YLMusicLocalDataSource before launch, and the player is
 * expected to read it when it opens.
 */
package li.yapp.sdk.features.music.presentation.view

import android.app.Notification
import android.content.ComponentName
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.service.YLMusicService
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** More -> Music: the server's album, which opens at the saved speed; a tapped track plays in the music service. A music link opens the bottom-sheet player. */
@RunWith(AndroidJUnit4::class)
class YLMusicFragmentTest : AppStart() {
    // The device runs the music service when the app binds it (Robolectric starts no service).
    private val service = Robolectric.buildService(YLMusicService::class.java).create().get()
    /**
     * Done in init so the binding is in place before any test launches the activity.
     */
    init { shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, YLMusicService::class.java), service.onBind(null)) }

    @Test
    fun thePlayerOpensAtTheSavedSpeedAndATappedTrackPlays() {
        // The speed is saved before launch so the player picks it up when it opens.
        runBlocking { YLMusicLocalDataSource(app, Dispatchers.IO).saveSpeed(1.5f) }
        val main = launch("") as YLMainActivity
        // The device's decoder: each served track is one second long.
        listOf("track-1", "track-2").forEach {
            // MediaInfo(1000, 0) gives each URL a duration of 1000 ms and no preparation delay.
            // Without it, the shadow player cannot prepare these URLs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/pages/$it.wav"), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        tap(main.findViewById(R.id.content), "Music")
        var child: YLMusicChildFragment? = null
        idleUntil {
            // A user who allows the audio permission that the player asks for.
            if (shadowOf(main).nextStartedActivity?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                val request = shadowOf(main).lastRequestedPermission
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                // An IntArray of zeros reports each permission as granted, because
                // PackageManager.PERMISSION_GRANTED is 0.
                main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            }
            child = shown(main.supportFragmentManager, YLMusicChildFragment::class.java)
            // Once allowed, the first track is made ready.
            child?.view?.findViewById<TextView>(R.id.player_bar_music_title_text)?.text == "Morning tide"
        }
        val view = child!!.requireView()
        println("Music: " + texts(view).joinToString(" | "))
        // The speed button's only text must be the saved 1.5 shown as "1.5x".
        assertEquals(listOf("1.5x"), texts(view.findViewById(R.id.speed_button)))

        // Position 1 is the second track, so the current cell becomes "Lighthouse song".
        view.findViewById<RecyclerView>(R.id.music_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val cell = shown(main.supportFragmentManager, YLMusicFragment::class.java)!!.getCurrentCell()!!
        assertTrue(idleUntil { cell.playState.value == YLMusicCell.PlayState.Play })
        assertEquals("Lighthouse song", cell.title)
        // It plays in the service, in the foreground, and the media session says so.
        assertEquals(PlaybackStateCompat.STATE_PLAYING, service.session.controller.playbackState.state)
        assertEquals("Lighthouse song", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Players fetch the track without the app code.
        assertEquals(200, (URL(cell.musicUrl).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun aMusicLinkOpensTheAlbumInTheBottomSheetPlayer() {
        val main = launch("") as YLMainActivity
        YLRouter.redirectToFakeEntry(main, "http://localhost/api/tab/music/8001")
        // Waits until the fragment is added and its data holds both tracks of album 8001.
        assertTrue(idleUntil { main.musicFragment?.takeIf { it.isAdded }?.getMusicData()?.cells?.size == 2 })
        // The bottom-sheet player's view must sit directly inside music_player_container.
        assertEquals(main.findViewById<android.view.View>(R.id.music_player_container), main.musicFragment!!.requireView().parent)
    }

    @Test
    fun stopMusicServiceStopsThePlayingService() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/pages/track-1.wav"), ShadowMediaPlayer.MediaInfo(1000, 0))
        val main = launch("") as YLMainActivity
        YLRouter.redirectToFakeEntry(main, "http://localhost/api/tab/music/8001")
        // Only loaded data is awaited here, because the track is played by calling
        // onPlayButtonClick.
        assertTrue(idleUntil { main.musicFragment?.takeIf { it.isAdded }?.getMusicData() != null })
        main.musicFragment!!.onPlayButtonClick()
        assertTrue(idleUntil { service.session.controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING })
        // As the main screen does when it closes.
        main.musicFragment!!.stopMusicService()
        assertEquals(PlaybackStateCompat.STATE_STOPPED, service.session.controller.playbackState.state)
        // Stopping must both stop the service and leave the foreground.
        assertTrue(shadowOf(service).isStoppedBySelf && shadowOf(service).isForegroundStopped)
    }

    @Test
    fun aSpeedIsReadBackByTheNextDataSourceAndIsNormalUntilOneIsSaved() = runBlocking {
        // Nothing has been saved yet, so the speed defaults to 1.0. A new data source instance
        // then reads back what another one saved, so the value outlives the instance.
        assertEquals(1.0f, YLMusicLocalDataSource(app, Dispatchers.IO).getSpeed())
        YLMusicLocalDataSource(app, Dispatchers.IO).saveSpeed(0.75f)
        assertEquals(0.75f, YLMusicLocalDataSource(app, Dispatchers.IO).getSpeed())
    }
}
