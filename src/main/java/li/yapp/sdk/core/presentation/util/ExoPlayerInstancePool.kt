/*
 * Pools ExoPlayer instances per context. retain takes a pooled player or builds a new one, then
 * sets the media source on the main thread. release stops a player and pushes it back into the
 * pool. Players that the queue passes to its callback are released on the main thread through
 * mainHandler.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.util.ObjectRelatedWeakQueue

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class ExoPlayerInstancePool (private val context: Context) {

    // 作り置きした ExoPlayer オブジェクトを格納するためのキューです
    private val exoPlayerQueue = ObjectRelatedWeakQueue<Context, ExoPlayer> { exoPlayer ->
        mainHandler.post {
            exoPlayer?.release()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper() )

    suspend fun retain(mediaSource: MediaSource): ExoPlayer? {
        return withContext(Dispatchers.Default) {
            // Returns null only when the pool is empty and building a new player fails.
            val exoPlayer = exoPlayerQueue.pop(context) ?: createExoPlayer() ?: return@withContext null
            // XXX: Setting MediaSource on the main thread
            withContext(Dispatchers.Main) {
                exoPlayer.setMediaSource(mediaSource)
            }
            return@withContext exoPlayer
        }
    }

    fun release(exoPlayer: ExoPlayer) {
        // The player is stopped first, so a pooled player is never still playing when retain hands
        // it out again.
        exoPlayer.stop()
        exoPlayerQueue.push(context, exoPlayer)
    }

    private fun createExoPlayer(): ExoPlayer? {
        return try {
            val renderersFactory = DefaultRenderersFactory(context)
            val builder = ExoPlayer.Builder(context, renderersFactory)
            builder.setTrackSelector(DefaultTrackSelector(context))
            builder.setLoadControl(DefaultLoadControl())
            // a builder may only be built once
            val exoPlayer = builder.build()
             exoPlayer
        } catch (e: Exception) {
            // Any exception from building is swallowed here. retain then passes the null on to its
            // caller.
            null
        }
    }
}
