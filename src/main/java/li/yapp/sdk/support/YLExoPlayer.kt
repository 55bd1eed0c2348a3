/*
 * Turns a video address into a Media3 media source and, when asked, into a player that is prepared
 * and set to start at once. createPlayer builds its source through createMediaSource. That method
 * reads embedded videos straight from the network and reads point card videos through one disk
 * cache, which the companion holds and every player shares.
 */
package li.yapp.sdk.support

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import java.io.File

/**
 * Builds media sources and players for the videos of the app.
 */
class YLExoPlayer {
    companion object {
        /**
         * Embedded videos are streamed; point card videos loop in the background and are cached
         * on disk so they are not downloaded again.
         */
        enum class VideoType {
            EmbedVideo,
            PointVideo,
        }

        private const val CACHE_DIRECTORY = "point_video"
        /**
         * 100 MiB, which is 104,857,600 bytes; once the cache holds more than that, the least
         * recently used content is evicted.
         */
        private const val CACHE_SIZE = 100L * 1024 * 1024

        private var cache: SimpleCache? = null

        /**
         * Builds the cache on first use and keeps it. Synchronized stops two threads from each
         * opening a SimpleCache on the same folder, which Media3 refuses.
         */
        @Synchronized
        private fun cache(context: Context): SimpleCache = cache ?: SimpleCache(
            File(context.cacheDir, CACHE_DIRECTORY),
            LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
            StandaloneDatabaseProvider(context)
        ).also { cache = it }

        fun createMediaSource(context: Context, uri: Uri, mimeType: String, videoType: VideoType): MediaSource {
            val upstream = DefaultDataSource.Factory(context)
            val dataSourceFactory: DataSource.Factory = when (videoType) {
                VideoType.EmbedVideo -> upstream
                // The application context is passed because the cache lives in a static field and
                // outlives any one screen.
                VideoType.PointVideo -> CacheDataSource.Factory()
                    .setCache(cache(context.applicationContext))
                    .setUpstreamDataSourceFactory(upstream)
            }
            val mediaItem = MediaItem.Builder().setUri(uri).setMimeType(mimeType).build()
            return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
        }

        /**
         * A player that starts as soon as it is ready, repeating the video when [repeat] is set.
         */
        fun createPlayer(
            context: Context,
            url: String,
            mimeType: String,
            repeat: Boolean,
            listener: Player.Listener,
            videoType: VideoType
        ): ExoPlayer = ExoPlayer.Builder(context).build().apply {
            setMediaSource(createMediaSource(context, Uri.parse(url), mimeType, videoType))
            repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            // The listener is added before prepare, so it sees each state change from the first
            // load on.
            addListener(listener)
            playWhenReady = true
            prepare()
        }
    }
}
