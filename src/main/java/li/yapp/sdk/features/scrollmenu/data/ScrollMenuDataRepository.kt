package li.yapp.sdk.features.scrollmenu.data

import javax.inject.Inject
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuDataRepository @Inject constructor(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper,
) {
    /**
     * 通信・変換の失敗は例外を投げずに [Result] で返す
     */
    suspend fun getScrollMenuData(pageID: String): Result<ScrollMenuData> = runCatching {
        mapper.map(remoteDataSource.getScrollMenu(pageID))
    }
}
