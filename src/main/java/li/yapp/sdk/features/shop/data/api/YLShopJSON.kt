package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * 店舗一覧のJSONのモデルデータ
 *
 * Each entry is one shop; its first link opens the shop detail. signature changes whenever the
 * shop data changes.
 */
@Keep
class YLShopJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>() {
        var signature: String = ""

        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()

        var design: Design = Design()
    }

    @Keep
    class Entry : YLEntry() {
        var shop: Shop = Shop()

        var analytics: YLAnalyticsEvent? = null
    }

    /**
     * Location and contact data of a shop; latitude and longitude are empty when unknown.
     */
    @Keep
    class Shop {
        var latitude: String = ""

        var longitude: String = ""

        var prefecture: String = ""

        var address: String = ""

        var tel: String = ""

        var mail: String = ""

        var url: String = ""

        var info: String = ""

        @SerializedName("image_urls")
        var imageUrls: List<String> = ArrayList()
    }

    /**
     * Colors of the shop screens, as "#RRGGBB" or "#AARRGGBB"; empty means the default.
     */
    @Keep
    class Design {
        @SerializedName("content_background_color")
        var contentBackgroundColor: String = ""

        @SerializedName("list_background_color")
        var listBackgroundColor: String = ""

        @SerializedName("list_border_color")
        var listBorderColor: String = ""

        @SerializedName("list_name_color")
        var listNameColor: String = ""

        @SerializedName("list_info_color")
        var listInfoColor: String = ""

        @SerializedName("list_distance_color")
        var listDistanceColor: String = ""

        @SerializedName("section_background_color")
        var sectionBackgroundColor: String = ""

        @SerializedName("section_text_color")
        var sectionTextColor: String = ""
    }
}
