/*
 * Turns a coupon detail feed into what the detail screen shows. reloadData fetches the feed
 * through the repository, takes its first entry and pairs it with the coupon state the repository
 * gives for that feed. From these it builds one YLCouponDetailCell and one information cell per
 * term. useCoupon hands a use request to the repository. useCountdownCoupon derives a
 * started-countdown cell from an existing one and carries the current values of its observable
 * fields over to the copy.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.graphics.Color
import android.view.View
import kotlinx.coroutines.rx2.awaitFirstOrNull
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.form2.data.api.mapper.toColorOr
import java.text.SimpleDateFormat
import java.util.Date

/**
 * クーポン詳細のユースケースです.
 */
class YLCouponDetailUseCase(
    private val application: Application,
    private val repository: YLCouponDetailRepository
) {
    /**
     * The coupon of a detail screen and its terms.
     */
    data class CouponDetail(
        val id: String,
        val title: String,
        val couponData: YLCouponDetailCell,
        val informationCells: List<YLCouponDetailInformationCell>
    )

    /**
     * Loads the detail. The coupon state is the one last seen on the coupon list; a coupon not
     * seen there is shown as unused. Colours come from the feed's "coupon?" settings; the states
     * are posted, as the detail loads off the main thread.
     */
    suspend fun reloadData(url: String): Result<CouponDetail> {
        /**
         * mapCatching turns any exception thrown inside the block, including the missing-entry
         * case, into a failed Result instead of letting it escape the suspend call.
         */
        return repository.reloadData(url, emptyMap()).mapCatching { json ->
            val feed = json.feed
            // Only the first entry is used; a feed with no entries fails the whole Result with "no
            // coupon".
            val entry = feed.entry.firstOrNull() ?: throw IllegalStateException("no coupon")
            // awaitFirstOrNull gives null when the source completes without a value; the coupon
            // then falls back to not used, with its countdown not started and no time remaining.
            val coupon = repository.getCoupon(feed).awaitFirstOrNull() ?: YLCoupon(
                id = entry.id,
                isCountdown = entry.coupon.countdownSeconds > 0,
                countdownTime = entry.coupon.countdownSeconds,
                countdownRemainTime = 0L,
                isCountdownStarted = false
            )
            val data = entry.coupon
            val title = entry.title.orEmpty()
            // The pattern comes from a string resource, and the one-argument SimpleDateFormat uses
            // the default locale, so both the expiry date and the used date follow the app's
            // format.
            val dateFormat = SimpleDateFormat(application.getString(R.string.coupon_used_date_format))
            // Looks up a setting under "coupon?" plus the name, for example "coupon?title-color",
            // and passes the given default to toColorOr.
            fun color(name: String, default: Int) = feed.category.getCategoryValue(application, "coupon?$name").toColorOr(default)
            // A coupon can be used only if it is not used and its type is neither EXPIRED nor
            // BEFORE_START. For example, an unused REMAIN coupon gives true. The same flag sets
            // both the button's enabled state and its visibility.
            val canUse = !coupon.used && coupon.type != YLCoupon.Type.EXPIRED && coupon.type != YLCoupon.Type.BEFORE_START
            // The image and title-background layers exclude each other: the title background shows
            // only without an image, and the plain title shows only without a title background.
            val cell = YLCouponDetailCell(
                coupon = coupon,
                imageVisibility = if (data.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE,
                imageUrl = data.imageUrl,
                titleBackgroundVisibility = if (data.imageUrl.isEmpty() && data.titleBackgroundUrl.isNotEmpty()) View.VISIBLE else View.GONE,
                titleBackgroundUrl = data.titleBackgroundUrl,
                titleVisibility = if (data.titleBackgroundUrl.isEmpty() && title.isNotEmpty()) View.VISIBLE else View.GONE,
                title = title,
                favoriteVisibility = if (feed is YLCouponDetailJSON.Feed.CouponCampaign) View.VISIBLE else View.GONE,
                designConfig = YLCouponDetailCell.DesignConfig(
                    titleColor = color("title-background-color", Color.WHITE),
                    titleFontColor = color("title-color", Color.BLACK),
                    imageTitleFontColor = color("image-title-color", Color.WHITE),
                    expirationLongDateColor = color("expiration-color", Color.DKGRAY),
                    expirationShortDateColor = color("expiration-last-day-color", Color.RED)
                ),
                textOnlyImageVisibility = if (data.imageUrl.isEmpty()) View.VISIBLE else View.GONE,
                couponCode = data.code,
                barcodeImageUrl = data.barcodeUrl,
                barcodeVisibility = if (data.barcodeUrl.isNotEmpty()) View.VISIBLE else View.GONE,
                countdownContainerVisibility = if (coupon.isCountdown && coupon.isCountdownStarted) View.VISIBLE else View.GONE,
                nowDate = Date(),
                expiration = YLCouponDetailCell.Expiration(
                    from = data.start?.let { YLCouponDetailCell.DateValue(it) },
                    to = data.end?.let { YLCouponDetailCell.DateValue(it) }
                ),
                isQrCoupon = data.isQr,
                useButtonEnabled = canUse,
                webLinks = data.webLinks.map { YLCouponDetailCell.WebLink(it.title, it.href) }
            ).also {
                // postValue delivers on the main thread after this block returns, so these fields
                // may still hold their old values until then.
                it.expirationContainerVisibility.postValue(if (data.end != null) View.VISIBLE else View.GONE)
                it.expirationDate.postValue(data.end?.let { end -> dateFormat.format(end) }.orEmpty())
                it.usedDate.postValue(coupon.lastusedDate?.let { used -> dateFormat.format(used) }.orEmpty())
                it.useButtonVisibility.postValue(if (canUse) View.VISIBLE else View.GONE)
                it.countdownRemain.postValue("")
            }
            // The screen title prefers the feed's title and falls back to the entry's title when
            // the feed title is empty.
            CouponDetail(
                id = coupon.id,
                title = feed.title.ifEmpty { title },
                couponData = cell,
                informationCells = data.information.map {
                    // Every term row gets the same two colours, looked up again for each row.
                    YLCouponDetailInformationCell(
                        title = it.title,
                        titleColor = color("information-title-color", Color.BLACK),
                        description = it.description,
                        descriptionColor = color("information-description-color", Color.DKGRAY)
                    )
                }
            )
        }
    }

    /**
     * The Result comes from the repository as it is.
     */
    suspend fun useCoupon(couponId: String): Result<Unit> = repository.useCoupon(couponId)

    /**
     * The cell of a countdown coupon that has just been started: the countdown shows and the use
     * button goes away. The values shown keep their current state.
     */
    fun useCountdownCoupon(cell: YLCouponDetailCell): YLCouponDetailCell =
        cell.copy(
            isCountdownStarted = true,
            countdownContainerVisibility = View.VISIBLE,
            useButtonEnabled = false
        ).also {
            // These use value, not postValue, so they take effect at once; LiveData throws if
            // value is set off the main thread, so this must be called there.
            it.expirationContainerVisibility.value = cell.expirationContainerVisibility.value
            it.expirationDate.value = cell.expirationDate.value
            it.usedDate.value = cell.usedDate.value
            // The use button is hidden whatever its previous visibility was, unlike the fields
            // carried over unchanged.
            it.useButtonVisibility.value = View.GONE
            it.countdownRemain.value = cell.countdownRemain.value
            it.closeVisibility.value = cell.closeVisibility.value
        }

    companion object
}
