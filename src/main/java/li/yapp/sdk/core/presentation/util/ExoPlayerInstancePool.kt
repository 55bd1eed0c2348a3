package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import a5.a_2

import ao.u0_2

import f5.h0_2
import f5.i_2
import f5.k
import f5.m_2

import fo.o_2

import kotlinx.coroutines.withContext

import li.yapp.sdk.core.util.ObjectRelatedWeakQueue

import o5.u_2

import s5.h_2

class ExoPlayerInstancePool (private val context: Context) {

    // 作り置きした ExoPlayer オブジェクトを格納するためのキューです
    private val exoPlayerQueue = ObjectRelatedWeakQueue<Context, m_2> { exoPlayer ->
        mainHandler.post {
            exoPlayer?.release()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper() )

    suspend fun retain(mediaSource: u_2): m_2? {
        return withContext(u0_2.a) {
            // A pooled player is reused first, and a new one is created only when the queue is
            // empty; if creation fails the result is null.
            val exoPlayer = exoPlayerQueue.pop(context) ?: createExoPlayer() ?: return@withContext null
            // XXX: Setting MediaSource on the main thread
            withContext(o_2.a) {
                exoPlayer.h(mediaSource)
            }
            return@withContext exoPlayer
        }
    }

    fun release(exoPlayer: m_2) {
        // The player is stopped before it goes back to the pool, so a later retain gets an idle
        // player.
        exoPlayer.stop()
        exoPlayerQueue.push(context, exoPlayer)
    }

    private fun createExoPlayer(): m_2? {
        return try {
            val renderersFactory = f5.k(context)
            val builder = m_2.b_2(context, renderersFactory)
            builder.b(h_2(context))
            builder.a(i_2())
            // a builder may only be built once
            a_2.d(!builder.t)
            builder.t = true
            val exoPlayer = h0_2(builder)
             exoPlayer
        } catch (e: Exception) {
            null
        }
    }
}
