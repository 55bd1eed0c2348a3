package li.yapp.sdk.features.coupon.domain

import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import java.util.Date

/**
 * The coupon shown on the coupon detail screen. The LiveData values change while the screen is
 * shown: remaining times tick, and using the coupon fills in the used date.
 */
data class YLCouponDetailCell(
    val coupon: YLCoupon,
    val imageVisibility: Int,
    val imageUrl: String,
    val titleBackgroundVisibility: Int,
    val titleBackgroundUrl: String,
    val titleVisibility: Int,
    val title: String,
    val favoriteVisibility: Int,
    val designConfig: DesignConfig,
    val textOnlyImageVisibility: Int = View.GONE,
    val couponCode: String = "",
    val barcodeImageUrl: String = "",
    val barcodeVisibility: Int = View.GONE,
    val countdownContainerVisibility: Int = View.GONE,
    val isCountdown: Boolean = coupon.isCountdown,
    val isCountdownStarted: Boolean = coupon.isCountdownStarted,
    val countdownTime: Int = coupon.countdownTime,
    val countdownRemainTime: Int = coupon.countdownRemainTime.toInt(),
    val nowDate: Date? = null,
    val expiration: Expiration? = null,
    val isQrCoupon: Boolean = false,
    val useButtonEnabled: Boolean = true,
    val webLinks: List<WebLink> = emptyList(),
) {
    val expirationContainerVisibility = MutableLiveData<Int>()
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val useButtonVisibility = MutableLiveData<Int>()
    val countdownRemain = MutableLiveData<String>()
    val closeVisibility = MutableLiveData<Int?>()

    /**
     * Colors of the detail; expirationDateColor is the current color of the remaining time, which
     * switches to the short color on the last day.
     */
    class DesignConfig(
        @ColorInt val titleColor: Int,
        @ColorInt val titleFontColor: Int,
        @ColorInt val imageTitleFontColor: Int,
        @ColorInt val expirationLongDateColor: Int = 0,
        @ColorInt val expirationShortDateColor: Int = 0,
    ) {
        val expirationDateColor = MutableLiveData<Int?>()
    }

    /** Period in which the coupon can be used; either end may be open. */
    data class Expiration(
        val from: DateValue?,
        val to: DateValue?,
    )

    data class DateValue(
        val date: Date,
    )

    /** A link shown below the coupon. */
    data class WebLink(
        val label: String,
        val url: String,
    )
}
