/*
 * Plays one music track at a time in a service and mirrors its state to the system media controls.
 * A bound client gets the instance through LocalBinder, calls prepare to get a fresh MediaPlayer,
 * sets its data source and prepares it, and then drives it with play, pause, seekTo, setSpeed and
 * stop. Each of these calls ends in updateState, which publishes a new playback state on the
 * shared session. play turns the service into a started foreground service with a notification.
 * pause and stop undo that in two ways: pause keeps the notification, while stop removes it and
 * ends the service.
 */
package li.yapp.sdk.features.music.service

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import li.yapp.sdk.R

/**
 * 音楽の再生サービス。[MediaPlayer] で曲を再生し、[MediaSessionCompat] で再生状態を端末のメディア操作に伝える。
 * 再生中はフォアグラウンドで動くので、画面を離れても再生が続く
 */
class YLMusicService : Service() {

    /**
     * Bound clients in the same process get the running instance here and call its methods
     * directly, instead of sending intents.
     */
    inner class LocalBinder : Binder() {
        val service: YLMusicService get() = this@YLMusicService
    }

    /**
     * Created in onCreate. Reading it before then throws, so each public method depends on the
     * service having been created first.
     */
    lateinit var session: MediaSessionCompat
        private set

    /**
     * Null until the first prepare and again after stop, so the control methods either skip the
     * player or return early.
     */
    var player: MediaPlayer? = null
        private set

    /**
     * The last value passed to setSpeed, starting at 1 (normal speed). It is reported as the
     * playback speed in every state that updateState publishes.
     */
    private var speed = 1f
    /**
     * Title and artist of the current track. play reads it for the notification text, which stays
     * empty before the first prepare.
     */
    private var metadata: MediaMetadataCompat? = null

    override fun onCreate() {
        super.onCreate()
        session = MediaSessionCompat(this, TAG)
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    /**
     * 曲を替える。返した [MediaPlayer] のデータソースと準備は呼び出し側が行う
     */
    fun prepare(title: String, artistName: String): MediaPlayer {
        // The previous player is released before its reference is overwritten, so at most one
        // MediaPlayer holds audio resources.
        player?.release()
        metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artistName)
            .build()
        // Publishing the metadata here lets the system controls show the new track even before it
        // starts.
        session.setMetadata(metadata)
        return MediaPlayer().also {
            player = it
            it.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
        }
    }

    fun play() {
        player?.start()
        session.isActive = true
        updateState(PlaybackStateCompat.STATE_PLAYING)
        // 画面を離れても再生を続けるため、開始済みのフォアグラウンドサービスにする
        startService(Intent(this, YLMusicService::class.java))
        // Reusing NOTIFICATION_ID means repeated play calls replace one notification instead of
        // adding more. MediaStyle is tied to the session token, so the notification shows the
        // session's transport controls.
        startForeground(
            NOTIFICATION_ID,
            NotificationCompat.Builder(this, getString(R.string.notification_channel_silent_id))
                .setSmallIcon(R.drawable.notification_small)
                .setContentTitle(metadata?.description?.title)
                .setContentText(metadata?.description?.subtitle)
                .setStyle(MediaStyle().setMediaSession(session.sessionToken))
                .build()
        )
    }

    fun pause() {
        player?.pause()
        updateState(PlaybackStateCompat.STATE_PAUSED)
        // DETACH leaves the notification on screen showing the paused track, but the service is no
        // longer in the foreground.
        stopForeground(STOP_FOREGROUND_DETACH)
    }

    fun seekTo(position: Int) {
        val player = player ?: return
        player.seekTo(position)
        // The published state follows whether the player is actually running after the seek, so a
        // seek while paused still reports paused.
        updateState(if (player.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED)
    }

    fun setSpeed(speed: Float) {
        val player = player ?: return
        // Read before the change, because setting playback params on a paused player starts it.
        val wasPlaying = player.isPlaying
        player.playbackParams = PlaybackParams().setSpeed(speed)
        // 一時停止中に速度を変えると再生が始まるので元に戻す
        if (!wasPlaying && player.isPlaying) player.pause()
        this.speed = speed
        // wasPlaying is used rather than the current state, because a paused player has just been
        // paused again.
        updateState(if (wasPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED)
    }

    /**
     * Nulling the player makes later calls to seekTo and setSpeed return early. stopSelf ends the
     * started state that play began.
     */
    fun stop() {
        player?.release()
        player = null
        session.isActive = false
        updateState(PlaybackStateCompat.STATE_STOPPED)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        // stop runs first because it still uses the session, which is released afterwards.
        stop()
        session.release()
        super.onDestroy()
    }

    /**
     * Builds a complete state on each call. The action set never changes with the state, and the
     * position is read from the player at call time, or 0 when there is none. For example, stop
     * publishes STATE_STOPPED at position 0 because it nulls the player first.
     */
    private fun updateState(state: Int) {
        session.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_STOP
                )
                .setState(state, player?.currentPosition?.toLong() ?: 0L, speed)
                .build()
        )
    }

    companion object {
        private const val TAG = "YLMusicService"
        private const val NOTIFICATION_ID = 1001
    }
}
