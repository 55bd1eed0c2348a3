/*
 * Fetches notification screen data from YLService: the list layout feed and the title for a given
 * id.
 */
package li.yapp.sdk.features.notification.data

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLAppJSON

class YLNotificationRemoteDataSource(
    private val service: YLService
){
    companion object {}

    // 通知画面に表示するリストのレイアウトを取得する
    suspend fun requestLayout(): YLNotificationJSON.Feed{
        return service.requestNotificationLayout().feed
    }

    /**
     * Only the feed title of the name response is returned.
     */
    suspend fun requestTabName(id: String): String{
        return service.requestNotificationName(id).feed.title
    }

}
