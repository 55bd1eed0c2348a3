/*
 * Builds the coupon list screen's data. reloadData maps each feed emitted by the repository into a
 * CouponData with one YLCouponCell per entry, and useCoupon forwards a use request to the
 * repository. Each entry's state comes from the repository's getCoupon as of one time taken per
 * feed, so all coupons in a load are judged against the same instant.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.graphics.Color
import android.view.View
import io.reactivex.Observable
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.form2.data.api.mapper.toColorOr
import java.text.SimpleDateFormat
import java.util.Date

/**
 * クーポン一覧のユースケースです.
 */
class YLCouponUseCase(
    private val application: Application,
    private val repository: YLCouponRepository
) {
    /**
     * The coupons of a list screen.
     */
    data class CouponData(
        val id: String,
        val title: String,
        val cells: List<YLCouponCell>
    )

    /**
     * Loads the list and builds one cell per coupon, as of now. Coupons whose id is in favoriteIds
     * are marked as favorites; used and expired coupons get their mask. Labels and colours come
     * from the feed's "coupon?" settings. The states are posted, as the list is mapped off the
     * main thread.
     */
    fun reloadData(url: String, favoriteIds: List<String>): Observable<CouponData> {
        /**
         * The mapping runs once per emitted feed, and a fresh date and formatter are made for each
         * emission.
         */
        return repository.reloadData(url, emptyMap()).map { json ->
            val now = Date()
            val dateFormat = SimpleDateFormat(application.getString(R.string.coupon_used_date_format))
            val category = json.feed.category
            // Returns the raw setting under "coupon?" plus the name; the label texts fall back to
            // the companion constants when it is null.
            fun setting(name: String) = category.getCategoryValue(application, "coupon?$name")
            val cells = json.feed.entry.map { entry ->
                val coupon = repository.getCoupon(entry, now).blockingGet()
                val data = entry.coupon
                YLCouponCell(
                    coupon = coupon,
                    link = entry.getUrlYLLink(),
                    title = entry.title.orEmpty(),
                    imageUrl = data.imageUrl,
                    titleBackgroundUrl = data.titleBackgroundUrl,
                    expirationText = data.end?.let { dateFormat.format(it) }.orEmpty(),
                    needsRegistration = data.registrationRequired,
                    usedText = setting("used-text") ?: USED_TEXT,
                    expiredText = setting("expired-text") ?: EXPIRED_TEXT,
                    designConfig = YLCouponCell.DesignConfig(
                        maskUsedColor = setting("mask-used-color").toColorOr(MASK_USED_COLOR),
                        maskExpiredColor = setting("mask-expired-color").toColorOr(MASK_EXPIRED_COLOR),
                        titleColor = setting("title-color").toColorOr(Color.BLACK)
                    ),
                    isFavorite = favoriteIds.contains(coupon.id)
                ).also { cell ->
                    when {
                        // Used wins over expired: a used coupon without a countdown gets the used
                        // mask even if it has also expired. A used countdown coupon falls through
                        // to the expired check, and otherwise gets no mask.
                        coupon.used && !coupon.isCountdown -> {
                            cell.usedDate.postValue(coupon.lastusedDate?.let { dateFormat.format(it) }.orEmpty())
                            cell.usedVisibility.postValue(View.VISIBLE)
                            cell.usedLabelText.postValue(cell.usedText)
                            cell.maskVisibility.postValue(View.VISIBLE)
                            cell.designConfig.maskColor.postValue(cell.designConfig.maskUsedColor)
                        }
                        // Expired coupons get only the label and the mask; usedVisibility is not
                        // posted here, so the used date row keeps its initial value.
                        coupon.type == YLCoupon.Type.EXPIRED -> {
                            cell.usedLabelText.postValue(cell.expiredText)
                            cell.maskVisibility.postValue(View.VISIBLE)
                            cell.designConfig.maskColor.postValue(cell.designConfig.maskExpiredColor)
                        }
                    }
                }
            }
            // The list's id and title come from the feed itself, not from any entry.
            CouponData(id = json.feed.id, title = json.feed.title, cells = cells)
        }
    }

    suspend fun useCoupon(couponId: String): Result<Unit> = repository.useCoupon(couponId)

    /**
     * These are the fallback labels and mask colours for when the feed has no matching setting.
     * Both masks are black at alpha 153 of 255, about 60 percent opacity.
     */
    companion object {
        private const val USED_TEXT = "USED"
        private const val EXPIRED_TEXT = "EXPIRED"
        private val MASK_USED_COLOR = Color.argb(153, 0, 0, 0)
        private val MASK_EXPIRED_COLOR = Color.argb(153, 0, 0, 0)
    }
}
