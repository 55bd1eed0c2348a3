package li.yapp.sdk.features.scrollmenu.data

import javax.inject.Inject
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.model.api.YLService

class ScrollMenuRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    suspend fun getScrollMenu(url: String): YLScrollMenuJSON = service.requestScrollMenuLayout(url)
}
