/*
 * Passes layout requests straight to the remote data source and exposes that source's feed flow
 * unchanged, so both read the same state.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON

class YLPhotoFrameRepository(private val remoteDataSource: YLPhotoFrameRemoteDataSource) {

    val photoFrameData: Flow<Result<YLPhotoFrameJSON.Feed>> = remoteDataSource.photoFrameData

    fun requestPhotoFrameJson(url: String) = remoteDataSource.requestLayout(url)
}
