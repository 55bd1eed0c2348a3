/*
 * Keeps the music player's playback speed in a private SharedPreferences file and runs each read
 * and write on the injected I/O dispatcher; a speed that was never saved reads as 1.
 */
package li.yapp.sdk.features.music.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.di.IoDispatcher

/**
 * 音楽プレイヤーの設定（再生速度）を端末に保存する
 */
class YLMusicLocalDataSource(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Opened lazily on first use, and first use happens only inside withContext(ioDispatcher), so
     * the file is loaded off the caller's thread.
     */
    private val preferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    suspend fun getSpeed(): Float = withContext(ioDispatcher) {
        preferences.getFloat(KEY_SPEED, DEFAULT_SPEED)
    }

    suspend fun saveSpeed(speed: Float) = withContext(ioDispatcher) {
        preferences.edit().putFloat(KEY_SPEED, speed).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "music_settings"
        private const val KEY_SPEED = "speed"
        private const val DEFAULT_SPEED = 1f
    }
}
