/*
 * Turns each entry of a GPS check-in response, in order, into one CheckinShopData, with a missing
 * title, summary or link becoming an empty string.
 */
package li.yapp.sdk.features.shop.data.api.mapper

import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinMapper {
    /**
     * An empty entry list gives an empty list.
     */
    fun mapToEntity(json: GPSCheckinJSON): List<CheckinShopData> = json.feed.entry.map { entry ->
        CheckinShopData(
            title = entry.title.orEmpty(),
            summary = entry.summary.orEmpty(),
            transitionUrl = entry.getUrlLink().orEmpty(),
            analytics = entry.analytics
        )
    }
}
