package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLFeed
import java.lang.reflect.Type

/**
 * クーポン詳細のJSONのモデルデータ
 *
 * The feed is either a coupon campaign or a shop card, told apart by its "type".
 */
@Keep
class YLCouponDetailJSON {
    var feed: Feed = Feed.CouponCampaign()

    @Keep
    @JsonAdapter(FeedDeserializer::class)
    sealed class Feed : YLFeed<YLCouponJSON.Entry>() {
        @Keep
        class CouponCampaign : Feed() {
            @SerializedName("coupon_campaign_id")
            var couponCampaignId: String = ""
        }

        @Keep
        class ShopCard : Feed()
    }

    /**
     * Reads a feed as the subclass its "type" names; anything but "shopcard" is a coupon campaign.
     */
    class FeedDeserializer : JsonDeserializer<Feed> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Feed {
            val type = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            return if (type == TYPE_SHOP_CARD) {
                context.deserialize<Feed.ShopCard>(json, Feed.ShopCard::class.java)
            } else {
                context.deserialize<Feed.CouponCampaign>(json, Feed.CouponCampaign::class.java)
            }
        }

        companion object {
            private const val TYPE_SHOP_CARD = "shopcard"
        }
    }
}
