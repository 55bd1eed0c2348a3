package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLFeed

/**
 * 店舗詳細のJSONのモデルデータ; the first entry is the shop.
 */
@Keep
class YLShopDetailJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLShopJSON.Entry>() {
        var design: YLShopJSON.Design = YLShopJSON.Design()
    }
}
