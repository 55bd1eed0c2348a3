package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.graphics.Color
import android.view.View
import io.reactivex.Observable
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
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
     * are marked as favorites; used and expired coupons get their mask.
     */
    fun reloadData(url: String, favoriteIds: List<String>): Observable<CouponData> {
        return repository.reloadData(url, emptyMap()).map { json ->
            val now = Date()
            val dateFormat = SimpleDateFormat(application.getString(R.string.coupon_used_date_format))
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
                    usedText = USED_TEXT,
                    expiredText = EXPIRED_TEXT,
                    designConfig = YLCouponCell.DesignConfig(
                        maskUsedColor = MASK_USED_COLOR,
                        maskExpiredColor = MASK_EXPIRED_COLOR,
                        titleColor = Color.BLACK
                    ),
                    isFavorite = favoriteIds.contains(coupon.id)
                ).also { cell ->
                    when {
                        coupon.used && !coupon.isCountdown -> {
                            cell.usedDate.value = coupon.lastusedDate?.let { dateFormat.format(it) }.orEmpty()
                            cell.usedVisibility.value = View.VISIBLE
                            cell.usedLabelText.value = cell.usedText
                            cell.maskVisibility.value = View.VISIBLE
                            cell.designConfig.maskColor.value = cell.designConfig.maskUsedColor
                        }
                        coupon.type == YLCoupon.Type.EXPIRED -> {
                            cell.usedLabelText.value = cell.expiredText
                            cell.maskVisibility.value = View.VISIBLE
                            cell.designConfig.maskColor.value = cell.designConfig.maskExpiredColor
                        }
                    }
                }
            }
            CouponData(id = json.feed.id, title = json.feed.title, cells = cells)
        }
    }

    suspend fun useCoupon(couponId: String): Result<Unit> = repository.useCoupon(couponId)

    companion object {
        private const val USED_TEXT = "USED"
        private const val EXPIRED_TEXT = "EXPIRED"
        private val MASK_USED_COLOR = Color.argb(153, 0, 0, 0)
        private val MASK_EXPIRED_COLOR = Color.argb(153, 0, 0, 0)
    }
}
