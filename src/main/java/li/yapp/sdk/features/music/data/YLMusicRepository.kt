/*
 * Single data entry point for the music feature: layout requests go to the remote source, and
 * speed reads and saves go to the local one, unchanged.
 */
package li.yapp.sdk.features.music.data

import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicRepository(
    private val remoteDataSource: YLMusicRemoteDataSource,
    private val localDataSource: YLMusicLocalDataSource,
) {
    suspend fun requestMusicLayout(url: String): YLMusicJSON = remoteDataSource.requestMusicLayout(url)

    suspend fun getSpeed(): Float = localDataSource.getSpeed()

    suspend fun saveSpeed(speed: Float) = localDataSource.saveSpeed(speed)
}
