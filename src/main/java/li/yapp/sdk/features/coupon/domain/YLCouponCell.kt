package li.yapp.sdk.features.coupon.domain

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

/**
 * One coupon in the coupon list. The LiveData values change while the list is shown, for example
 * when the coupon is used or its countdown ticks.
 */
class YLCouponCell(
    val coupon: YLCoupon,
    val link: YLLink,
    title: String,
    val imageUrl: String,
    val titleBackgroundUrl: String,
    val expirationText: String,
    val needsRegistration: Boolean,
    val usedText: String,
    val expiredText: String,
    val designConfig: DesignConfig,
    var isFavorite: Boolean,
) {
    interface Callback {
        fun redirect(view: View?, cell: YLCouponCell)
        fun switchFavorite(cell: YLCouponCell)
        fun useCoupon(cell: YLCouponCell)
    }

    var callback: Callback? = null

    val title = MutableLiveData(title)
    val usedDate = MutableLiveData("")
    val usedVisibility = MutableLiveData(View.GONE)
    val usedLabelText = MutableLiveData("")
    val maskVisibility = MutableLiveData(View.GONE)

    /** Time left of a started countdown, for example "00:04:59 left". */
    val countdownText = MutableLiveData("")

    val isCountdownCoupon: Boolean
        get() = coupon.isCountdown

    /** A countdown is shown only while a started countdown coupon still has time left. */
    val showCountdownTime: Boolean
        get() = coupon.isCountdown && coupon.isCountdownStarted && coupon.countdownRemainTime > 0

    private var countdownTimer: CountDownTimer? = null

    /**
     * Counts the coupon's remaining countdown time down once a second; any running countdown is
     * replaced.
     */
    fun startCountdown(context: Context) {
        stopCountdown()
        val appContext = context.applicationContext
        countdownTimer = object : CountDownTimer(coupon.countdownRemainTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000L
                countdownText.value = appContext.getString(
                    R.string.coupon_detail_countdown_timer_hours,
                    seconds / 3600L,
                    seconds / 60L % 60L,
                    seconds % 60L
                )
            }

            override fun onFinish() {
                countdownText.value = ""
                maskVisibility.value = View.VISIBLE
                designConfig.maskColor.value = designConfig.maskUsedColor
            }
        }.start()
    }

    fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun onClick(view: View) {
        callback?.redirect(view, this)
    }

    fun onClickFavorite() {
        callback?.switchFavorite(this)
    }

    fun onClickUse() {
        callback?.useCoupon(this)
    }

    /**
     * Colors of the cell; maskColor is the current color of the mask over a used or expired
     * coupon.
     */
    class DesignConfig(
        @ColorInt val maskUsedColor: Int,
        @ColorInt val maskExpiredColor: Int,
        @ColorInt val titleColor: Int,
    ) {
        val maskColor = MutableLiveData<Int>()
    }
}
