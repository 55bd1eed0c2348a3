package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * クーポン一覧のJSONのモデルデータ
 */
@Keep
class YLCouponJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    /**
     * One coupon; the entry title is the coupon title and its first link opens the detail, whose
     * feed names the same coupon campaign.
     */
    @Keep
    class Entry : YLEntry() {
        @SerializedName("coupon_campaign_id")
        var couponCampaignId: String = ""

        var coupon: Coupon = Coupon()
    }

    /**
     * Terms and state of a coupon. countdownSeconds above zero makes it a countdown coupon, which
     * stays usable for that long once started; countdown.updated is the time it was started.
     */
    @Keep
    class Coupon {
        var start: Date? = null

        var end: Date? = null

        var used: Boolean = false

        @SerializedName("last_used")
        var lastUsed: Date? = null

        @SerializedName("countdown_seconds")
        var countdownSeconds: Int = 0

        var countdown: Countdown? = null

        @SerializedName("registration_required")
        var registrationRequired: Boolean = false

        @SerializedName("image_url")
        var imageUrl: String = ""

        @SerializedName("title_background_url")
        var titleBackgroundUrl: String = ""

        var code: String = ""

        @SerializedName("barcode_url")
        var barcodeUrl: String = ""

        @SerializedName("is_qr")
        var isQr: Boolean = false

        var information: List<Information> = ArrayList()

        @SerializedName("web_links")
        var webLinks: List<YLLink> = ArrayList()
    }

    @Keep
    class Information {
        var title: String = ""

        var description: String = ""
    }
}
