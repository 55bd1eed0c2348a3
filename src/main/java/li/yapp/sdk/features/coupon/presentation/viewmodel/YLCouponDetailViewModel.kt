/*
 * Runs a coupon detail screen: it keeps the shown coupon cell in LiveData, loads and uses coupons
 * through the coupon use case, and reports every UI action through a Callback that the view
 * assigns. initViews first builds a placeholder cell from screen arguments, and reloadData then
 * replaces it with fetched data. reloadData also starts the expiration ticker, may resume the
 * countdown ticker, and records the flags that onUseClick and useQrCoupon read later. Using a
 * coupon takes a confirmation step before it routes to the QR reader, to useCoupon here, or to the
 * view's own useCoupon. Two RxJava one-second intervals rewrite countdown text inside the cell,
 * and onDestroyView disposes both of them.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class YLCouponDetailViewModel @Inject constructor(
        application: Application,
        private val couponUseCase: YLCouponDetailUseCase,
        internal val favoriteUseCase: FavoriteUseCase,
        private val reviewUseCase: ReviewUseCase

) : AndroidViewModel(application) {
    companion object {
        const val TAG = "YLCouponDetailUseCase"
    }

    /**
     * Implemented by the view. Every call goes through the nullable callback field, so while it is
     * null the calls are skipped without error.
     */
    interface Callback {
        fun showConfirmation()

        fun hideConfirmation()

        fun switchFavorite(isFavorite: Boolean)

        fun sendScreen(title: String, id: String)

        fun sendFavoriteEvent(couponId: String, couponTitle: String)

        fun sendUseEvent(label: String?, couponId: String, couponTitle: String)

        fun finish()

        fun downloadImage(url: String)

        fun downloadTitleBackground(url: String)

        fun showCountdownCoupon()

        fun showUsedCoupon()

        fun showNetworkWarning()

        fun showErrorSnackbar()

        fun createViews()

        fun startTransitionAnimation()

        fun useCoupon()

        fun showFavoriteErrorMessage()

        fun showUseErrorMessage()

        fun showQrCodeReader()

        fun useCountdownCoupon()

        fun showInvalidQrMessage()
    }

    /**
     * Replaced as a whole by initViews, reloadData and the countdown branch of useCoupon. The
     * tickers mutate the cell's nested LiveData fields in place instead of replacing the cell.
     */
    val couponData: MutableLiveData<YLCouponDetailCell> = MutableLiveData()

    val informationCells: MutableLiveData<List<YLCouponDetailInformationCell>> = MutableLiveData()

    /**
     * Each read builds a new combined Flow. combine emits only after couponData has a value and
     * both state flows have emitted. It is true only when the barcode overlay and web link sheet
     * are both hidden, and the cell shows the countdown container and a barcode with a non-empty
     * image URL.
     */
    val needScreenBrightness: Flow<Boolean>
        get() = combine(couponData.asFlow(), barcodeVisible, webLinkVisible) { cell, barcodeVisible, webLinkVisible ->
            !barcodeVisible && !webLinkVisible
                    && cell.countdownContainerVisibility == View.VISIBLE
                    && cell.barcodeVisibility == View.VISIBLE
                    && cell.barcodeImageUrl.isNotEmpty()
        }

    var callback: Callback? = null

    /**
     * Guards onUseClick against repeated taps. Each accepted tap clears it. reloadData, a failed
     * useCoupon, or the view through this public setter can set it back to true.
     */
    var useButtonEnabled: Boolean = true

    var skipResume: Boolean = false

    /**
     * Built by useQrCoupon as "<couponId>-<fragment>". sendUseEvent passes it as the event label
     * only when isQrCoupon is set.
     */
    private var qrCode: String = ""

    /**
     * reloadData does nothing while this is null. The countdown branch of useCoupon also uses it
     * for its follow-up reload.
     */
    var requestUrl: String? = null

    /**
     * Set by the first accepted onUseClick and cleared by onNotUseClick. It decides whether a tap
     * opens the confirmation or goes ahead with use.
     */
    private var confirmationShown: Boolean = false

    private var isQrCoupon: Boolean = false

    private var isCountdown: Boolean = false

    private var isCountdownStarted: Boolean = false

    /**
     * Read by startCountdownCoupon. A positive value is taken directly as the starting seconds. A
     * value of -1 suppresses the ticker while at least one day remains.
     */
    private var countdownTime: Int = 0

    private var countdownDisposable: Disposable? = null

    private var expirationDisposable: Disposable? = null

    private var expirationDate: Date? = null

    /**
     * Shared between reloadData, useCoupon and the countdown ticker, which decrements it once per
     * second.
     */
    private var remainingSeconds: Int = 0

    private var feedTitle: String? = null

    private var nowDate: Date? = null

    var contentName: String? = null

    // バーコード表示状態
    private val barcodeVisible = MutableStateFlow(false)

    // Web link ボトムシート表示状態
    private val webLinkVisible = MutableStateFlow(false)

    //お気に入り状態であるか確認する
    internal suspend fun isFavorite(id: String): Boolean {
        // getOrThrow makes a failed lookup throw. Both callers wrap this in runCatching.
        val favoriteIds = favoriteUseCase.getFavoriteIds().getOrThrow()
        return favoriteIds.contains(id)
    }

    //お気に入りのイベント
    internal fun sendFavoriteEvent() {
        val couponId = couponData.value?.coupon?.id ?: ""
        val couponTitle = couponData.value?.title ?: ""
        callback?.sendFavoriteEvent(couponId, couponTitle)
    }

    private fun sendUseEvent() {
        // Shadows the field so the event label is null for non-QR coupons.
        val qrCode: String? = if (isQrCoupon) qrCode else null
        val couponId = couponData.value?.coupon?.id ?: ""
        val couponTitle = couponData.value?.title ?: ""
        callback?.sendUseEvent(qrCode, couponId, couponTitle)
    }

    private fun startCountdownCoupon() {
        // When the countdown has already started, remainingSeconds was set by the caller from
        // server data and is kept. Otherwise the starting value comes from countdownTime or from
        // the expiration date.
        if (!isCountdownStarted) {
            val secondsPerDay = 24 * 60 * 60
            val secondsPerHour = 60 * 60
            val secondsPerMinute = 60
            val currentSeconds = when {
                countdownTime > 0 -> countdownTime
                else -> {
                    val currentTime = Date().time
                    // With no expiration date, the -1 fallback makes the remaining time negative,
                    // so the early return below runs.
                    val countdownEndTime = expirationDate?.time ?: -1L
                    val remainingMillisec = countdownEndTime - currentTime

                    if (remainingMillisec <= 0) {
                        // Nothing to do if countdown has expired already.
                        cancelExpirationCountdown()
                        return
                    }
                    (remainingMillisec / 1000).toInt() // Convert milliseconds to seconds.
                }
            }
            remainingSeconds = currentSeconds

            // 90,061 seconds gives 1 day, 1 hour, 1 minute and 1 second. Because days is above
            // zero, the days-only string is used.
            val days = currentSeconds / secondsPerDay
            val hours = ((currentSeconds / secondsPerHour) % 24)
            val minutes = ((currentSeconds / secondsPerMinute) % 60)
            val seconds = (currentSeconds % 60)
            couponData.value?.countdownRemain?.value = when {
                (days > 0) -> String.format(getApplication<Application>().getString(
                        R.string.coupon_detail_countdown_timer_days, days
                ))
                else -> String.format(getApplication<Application>().getString(
                        R.string.coupon_detail_countdown_timer_hours, hours, minutes, seconds
                ))
            }
        }

        // Disposes any earlier ticker first so that repeated calls never run two intervals at
        // once.
        countdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val days = remainingSeconds / (24 * 60 * 60)
        // The ticker starts in every case except one: countdownTime is -1 and at least one full
        // day remains.
        if (countdownTime != -1 || days <= 0) {
            // Counts on the computation scheduler but delivers on the main thread, so the
            // decrement and the LiveData setValue below happen on main.
            countdownDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Decrements before formatting. On reaching zero the interval is disposed and the
                // started flag is reset, and this last tick still renders the hours string for
                // zero.
                remainingSeconds--
                if (remainingSeconds <= 0) {
                    countdownDisposable?.let {
                        if (!it.isDisposed) {
                            it.dispose()
                        }
                    }
                    isCountdownStarted = false
                }

                val secondsPerDay = 24 * 60 * 60
                val secondsPerHour = 60 * 60
                val secondsPerMinute = 60
                val days = remainingSeconds / secondsPerDay
                val hours = ((remainingSeconds / secondsPerHour) % 24)
                val minutes = ((remainingSeconds / secondsPerMinute) % 60)
                val seconds = (remainingSeconds % 60)
                couponData.value?.countdownRemain?.value = when {
                    days > 0 -> {
                        String.format(getApplication<Application>().getString(
                                R.string.coupon_detail_countdown_timer_days, days
                        ))
                    }
                    else -> {
                        String.format(
                                getApplication<Application>().getString(
                                        R.string.coupon_detail_countdown_timer_hours,
                                        hours,
                                        minutes,
                                        seconds
                                )
                        )
                    }
                }
            }, { it.printStackTrace() })
        }
    }

    private fun startExpirationCountdown() {
        cancelExpirationCountdown()

        // Does nothing before any cell exists. The cancel above has already stopped any earlier
        // ticker.
        val coupon = couponData.value?.coupon ?: return

        // Only REMAIN coupons with a positive remain value get a ticker. All other coupons keep
        // whatever expiration text the cell already holds.
        if (coupon.type != YLCoupon.Type.REMAIN || coupon.remain <= 0) {
            // Countdown only happens if the coupon type is REMAIN, and it must
            // also have a non-zero remaining time.
            return
        }

        // Measured in milliseconds, because updateRemain divides it by millisecond constants. Each
        // tick subtracts 1000.
        var remainingTime = coupon.remain

        // Renders the starting value at once, so the text is not stale during the first second.
        updateRemain(remainingTime)

        expirationDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    remainingTime -= 1000
                    updateRemain(remainingTime)
                }, { throwable ->
                    throwable.printStackTrace()
                })
    }

    /**
     * Uses postValue, so it can be called from the IO coroutine in reloadData as well as from the
     * main-thread ticks. For example, 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds,
     * which selects the hours string and the short date color.
     */
    private fun updateRemain(remainingTime: Long) {
        val millisecondsPerDay = 86400000L
        val millisecondsPerHour = 3600000L
        val millisecondsPerMinute = 60000L
        val millisecondsPerSecond = 1000L
        val secondsPerMinute = 60L

        val days = (remainingTime / millisecondsPerDay)
        val hours = (remainingTime / millisecondsPerHour) % 24
        val minutes = (remainingTime / millisecondsPerMinute) % secondsPerMinute
        val seconds = (remainingTime / millisecondsPerSecond) % secondsPerMinute

        when {
            // Any full day remaining selects the long-date color. Less than a day selects the
            // short-date color.
            days > 0 -> {
                couponData.value?.expirationDate?.postValue(getApplication<Application>().getString(
                        R.string.coupon_detail_remain_day, days,
                        hours, minutes, seconds
                ))
                couponData.value?.designConfig?.expirationDateColor?.postValue(
                        couponData.value?.designConfig?.expirationLongDateColor
                )
            }
            else -> {
                couponData.value?.expirationDate?.postValue(getApplication<Application>().getString(
                        R.string.coupon_remain_hours,
                        hours, minutes, seconds
                ))
                couponData.value?.designConfig?.expirationDateColor?.postValue(
                        couponData.value?.designConfig?.expirationShortDateColor
                )
            }
        }
    }

    private fun cancelExpirationCountdown() {
        expirationDisposable?.let { disposable ->
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

    /**
     * Builds a placeholder cell before any network data arrives. Its coupon id is empty, so
     * favorite, use and QR actions have no real coupon id until reloadData replaces the cell.
     */
    fun initViews(
            imageUrl: String?,
            titleBackgroundUrl: String?,
            imageTitleColor: Int?,
            titleBackgroundColor: Int?,
            title: String?,
            titleColor: Int?,
            isFavorite: Boolean?,
            favoriteVisibility: Int?,
            closeVisibility: Int
    ) {
        var imageVisibility = View.GONE
        var titleVisibility = View.VISIBLE
        var titleBackgroundVisibility = View.GONE

        if (title.isNullOrEmpty()) {
            titleVisibility = View.GONE
        }

        // An image URL takes precedence over a title background. A title background hides the text
        // title, since the background carries it.
        if (!imageUrl.isNullOrEmpty()) {
            callback?.downloadImage(imageUrl)
            imageVisibility = View.VISIBLE
        } else if (!titleBackgroundUrl.isNullOrEmpty()) {
            callback?.downloadTitleBackground(titleBackgroundUrl)
            titleBackgroundVisibility = View.VISIBLE
            titleVisibility = View.GONE
        } else {
            //画像がない場合
            callback?.startTransitionAnimation()
        }
        // The favorite icon state is set only when the icon is shown. A null isFavorite counts as
        // not favorite.
        if (favoriteVisibility == View.VISIBLE) {
            when (isFavorite) {
                true -> callback?.switchFavorite(true)
                else -> callback?.switchFavorite(false)
            }
        }
        val couponCell = YLCouponDetailCell(
                coupon = YLCoupon(
                        id = "",
                        isCountdown = false,
                        countdownTime = 0,
                        countdownRemainTime = 0L,
                        isCountdownStarted = false
                ),
                imageVisibility = imageVisibility,
                imageUrl = imageUrl ?: "",
                titleBackgroundVisibility = titleBackgroundVisibility,
                titleBackgroundUrl = titleBackgroundUrl ?: "",
                titleVisibility = titleVisibility,
                title = title ?: "",
                favoriteVisibility = favoriteVisibility ?: View.GONE,
                designConfig = YLCouponDetailCell.DesignConfig(
                        titleColor = titleBackgroundColor ?: 0,
                        titleFontColor = titleColor ?: 0,
                        imageTitleFontColor = imageTitleColor ?: 0
                )
        ).also {
            it.expirationContainerVisibility.value = View.GONE
            it.expirationDate.value = ""
            it.usedDate.value = ""
            it.useButtonVisibility.value = View.GONE
            it.countdownRemain.value = ""
            // reloadData copies this value into the fetched cell, because fetched data does not
            // decide whether the close button is shown.
            it.closeVisibility.value = closeVisibility
        }

        couponData.value = couponCell
    }

    /**
     * Toggles the barcode overlay state that needScreenBrightness reads.
     */
    fun onBarcodeClick() {
        barcodeVisible.value = !barcodeVisible.value
    }

    fun onCloseClick() {
        callback?.finish()
    }

    fun onCopyClick() {
        val couponCode = couponData.value?.couponCode
        couponCode?.let {
            YLStringUtil.copyToClipboard(getApplication(), couponCode)
        }
    }

    /**
     * Stops both tickers. It does not clear the callback or the cell.
     */
    fun onDestroyView() {
        cancelExpirationCountdown()

        countdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Reads the current favorite state, writes its negation, and keeps the new state as the
     * result. A failure in either the read or the write shows the error snackbar. The favorite
     * event is sent only when the coupon becomes a favorite.
     */
    fun onFavoriteClick() {
        couponData.value?.let { coupon ->
            Objects.toString(coupon)
            viewModelScope.launch {
                val result = runCatching { (!isFavorite(coupon.coupon.id)).also { favoriteUseCase.setFavorite(coupon.coupon.id, it).getOrThrow() } }
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        if (result.getOrThrow() == true) {
                            callback?.switchFavorite(true)

                            sendFavoriteEvent()
                        } else {
                            callback?.switchFavorite(false)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback?.showErrorSnackbar()
                    }
                }
            }
        }
    }

    /**
     * Hides the confirmation only if it is shown, and always resets the flag so the next accepted
     * use tap opens the confirmation again.
     */
    fun onNotUseClick() {
        if (confirmationShown) {
            callback?.hideConfirmation()
        }
        confirmationShown = false
    }

    /**
     * On the first accepted tap this shows the confirmation. A later tap proceeds only if
     * useButtonEnabled has been set back to true in the meantime. QR coupons take precedence over
     * countdown coupons in the routing.
     */
    fun onUseClick() {
        if (useButtonEnabled) {
            useButtonEnabled = false
            if (confirmationShown) {
                when {
                    isQrCoupon -> callback?.showQrCodeReader()
                    isCountdown -> useCoupon()
                    else -> callback?.useCoupon()
                }
            } else {
                callback?.showConfirmation()
            }
            confirmationShown = true
        }
    }

    /**
     * Connectivity is checked once before loading. When offline, a successful result still fills
     * the screen but also shows the network warning.
     */
    fun reloadData() {
        val online = YLNetworkUtil.isOnline(getApplication())

        requestUrl?.let {
            viewModelScope.launch(Dispatchers.IO) {
                couponUseCase.reloadData(it).fold(onSuccess = { couponDetail ->
                    Objects.toString(couponDetail)
                    if (!online) {
                        withContext(Dispatchers.Main) {
                            callback?.showNetworkWarning()
                        }
                    }
                    feedTitle = couponDetail.title
                    val cachedImageUrl = couponData.value?.imageUrl
                    val cachedLogoImageUrl = couponData.value?.titleBackgroundUrl

                    withContext(Dispatchers.Main) {
                        // Keeps the close button visibility from initViews on the fetched cell
                        // before it replaces the placeholder.
                        couponDetail.couponData.closeVisibility.value =
                                couponData.value?.closeVisibility?.value
                        couponData.value = couponDetail.couponData
                        informationCells.value = couponDetail.informationCells
                    }

                    startExpirationCountdown()

                    isCountdown = couponDetail.couponData.isCountdown
                    isCountdownStarted = couponDetail.couponData.isCountdownStarted
                    countdownTime = couponDetail.couponData.countdownTime
                    nowDate = couponDetail.couponData.nowDate
                    expirationDate = couponDetail.couponData.expiration?.to?.date

                    if (isCountdown && isCountdownStarted && couponDetail.couponData.countdownRemainTime > 0) {
                        remainingSeconds = couponDetail.couponData.countdownRemainTime

                        withContext(Dispatchers.Main) {
                            callback?.showCountdownCoupon()

                            startCountdownCoupon()
                        }
                    }

                    isQrCoupon = couponDetail.couponData.isQrCoupon
                    useButtonEnabled = couponDetail.couponData.useButtonEnabled

                    withContext(Dispatchers.Main) {
                        // Downloads only when the fetched URL differs from the placeholder's, so
                        // an image already requested by initViews is not fetched again.
                        if (couponDetail.couponData.imageVisibility == View.VISIBLE
                                && couponDetail.couponData.imageUrl.isNotEmpty()
                                && couponDetail.couponData.imageUrl != cachedImageUrl) {
                            callback?.downloadImage(couponDetail.couponData.imageUrl)
                        } else if (couponDetail.couponData.textOnlyImageVisibility == View.VISIBLE
                                && couponDetail.couponData.titleVisibility == View.GONE
                                && couponDetail.couponData.titleBackgroundUrl.isNotEmpty()
                                && couponDetail.couponData.titleBackgroundUrl != cachedLogoImageUrl) {
                            callback?.downloadTitleBackground(couponDetail.couponData.titleBackgroundUrl)
                        }
                        // A failed favorite lookup shows the coupon as not favorite instead of
                        // failing the whole reload.
                        val isFavoriteCoupon: Boolean = runCatching { this@YLCouponDetailViewModel.isFavorite(couponDetail.id) }.getOrDefault(false)
                        callback?.switchFavorite(isFavoriteCoupon)
                        callback?.createViews()
                    }

                    callback?.sendScreen(couponDetail.title, couponDetail.id)
                }, onFailure = {
                    withContext(Dispatchers.Main){
                        callback?.showErrorSnackbar()
                    }
                })
            }
        }
    }

    /**
     * Network work runs on the launch dispatcher, and UI callbacks switch back to Dispatchers.Main. On
     * failure the use button is enabled again so the user can retry.
     */
    fun useCoupon() {
        // Does nothing when no cell is loaded. The coupon object is marked used in place, so every
        // holder of this same object sees the change.
        couponData.value?.coupon?.let { coupon ->
            viewModelScope.launch(Dispatchers.IO) {
                couponUseCase.useCoupon(coupon.id).fold(onSuccess = {
                    sendUseEvent()

                    val usedDate = Date()
                    coupon.used = true
                    coupon.lastusedDate = usedDate

                    if (!isCountdown) {
                        withContext(Dispatchers.Main) {
                            callback?.showUsedCoupon()
                        }
                        // Non-countdown coupons show the used state, publish the used-coupon event
                        // and notify the review use case.
                        EventSingleton.usedCoupon.produceEvent(YLCouponUsedEvent(coupon))
                        reviewUseCase.usedCoupon()
                    } else {
                        // reload couponUseCase info.
                        requestUrl?.let {
                            // Refreshes the started flag and remaining seconds before
                            // startCountdownCoupon, which then keeps this remainingSeconds value.
                            // A failed reload is ignored, and the previous values are kept.
                            couponUseCase.reloadData(it).fold({ reloadedCouponDetail ->
                                isCountdownStarted = reloadedCouponDetail.couponData.isCountdownStarted
                                remainingSeconds = reloadedCouponDetail.couponData.countdownRemainTime
                            }, {
                            })
                        }

                        withContext(Dispatchers.Main) {
                            callback?.useCountdownCoupon()
                            couponData.value?.let {
                                // Replaces the cell with the use case's countdown version of it.
                                couponData.value = couponUseCase.useCountdownCoupon(it)
                            }
                            startCountdownCoupon()
                        }
                    }

                    val dateFormat = SimpleDateFormat(
                            getApplication<Application>().getString(R.string.coupon_used_date_format)
                    )
                    couponData.value?.usedDate?.postValue(dateFormat.format(usedDate))
                }, onFailure = { throwable ->
                    useButtonEnabled = true

                    withContext(Dispatchers.Main) {
                        callback?.showUseErrorMessage()
                    }
                })
            }
        }
    }

    /**
     * The QR URL must have a non-empty fragment, and its path must contain the current coupon id.
     * If either check fails, the code is rejected.
     */
    fun useQrCoupon(url: String) {
        // For example, a path "/coupons/c1" with fragment "f9", while coupon c1 is shown, gives
        // the qrCode "c1-f9".
        val uri = Uri.parse(url)
        val fragment = uri.fragment
        if (fragment.isNullOrEmpty()) {
            callback?.showInvalidQrMessage()
            return
        }
        val couponId = couponData.value?.coupon?.id
        val path = uri.path
        // The path check is a substring test, so any path that contains the id text passes it.
        if (path.isNullOrEmpty() || couponId == null || !path.contains(couponId)) {
            callback?.showInvalidQrMessage()
            return
        }
        qrCode = "$couponId-$fragment"

        // Countdown coupons are used directly here. Other coupons go back to the view's useCoupon.
        if (isCountdown) {
            useCoupon()
        } else {
            callback?.useCoupon()
        }
    }

    /**
     * Called when Web link item is clicked.
     * @param activity [Activity] context.
     * @param webLink [YLCouponDetailCell.WebLink].
     */
    fun onWebLinkClick(activity: Activity, webLink: YLCouponDetailCell.WebLink) {
        // Missing coupon id or title values are sent as empty strings.
        AnalyticsManager.sendEventForCouponDetailWebLinkTapped(
                activity.application,
                couponData.value?.coupon?.id.orEmpty(),
                couponData.value?.title.orEmpty(),
                webLink.label,
        )
    }

    /**
     * Called when a Web link bottom sheet is shown.
     */
    fun onWebLinkBottomSheetShown() {
        // Showing the sheet makes needScreenBrightness false.
        webLinkVisible.value = true
    }

    /**
     * Called when a Web link bottom sheet is hidden.
     */
    fun onWebLinkBottomSheetHidden() {
        // Hiding the sheet lets needScreenBrightness depend again on the barcode overlay and the
        // cell.
        webLinkVisible.value = false
    }

}
