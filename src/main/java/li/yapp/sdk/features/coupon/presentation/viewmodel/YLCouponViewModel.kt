/*
 * Loads coupon cells for a list screen and turns cell actions into calls on a screen-side
 * Callback. reloadData reads the favorite ids first, then fetches coupons for requestUrl through
 * an Rx chain that runs on the io scheduler and delivers on the main thread. It publishes the
 * result through LiveData and makes this view model each cell's callback. Coroutine work runs on a
 * lazily built main-thread scope that onCleared cancels. Cell countdowns start on load and stop on
 * reload or onDestroyView.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.util.Pair
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Implements YLCouponCell.Callback so that taps inside each cell come back here for redirect,
 * favorite toggling and coupon use.
 */
@HiltViewModel
class YLCouponViewModel @Inject internal constructor(
    application: Application,
    private val useCase: YLCouponUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : AndroidViewModel(application), YLCouponCell.Callback {

    /**
     * Every call goes through callback?., so any action taken while no callback is attached is
     * dropped silently.
     */
    interface Callback {
        fun showCouponDetail(cell: YLCouponCell, vararg sharedElements: Pair<View, String>)
        fun startTransitionAnimation(v: View, cell: YLCouponCell)
        fun startRegistrationActivity(cell: YLCouponCell)
        fun showErrorSnackbar()
        fun showNetworkWarning()
        fun showFavoriteErrorMessage()
        fun sendFavoriteEvent(couponId: String, couponTitle: String)
        fun updateFavorites()
        fun sendScreen(title: String?, id: String?)
    }

    companion object {
        private val TAG = YLCouponViewModel::class.java.simpleName
    }

    val cells = MutableLiveData<List<YLCouponCell>>()
    /**
     * Starts as GONE and becomes VISIBLE only when a successful reload returns zero cells.
     */
    val noCouponVisibility = MutableLiveData<Int>()
    /**
     * Maps each emission of the design settings flow to the list title colour.
     */
    val emptyMessageColor = applicationDesignSettingsUseCase.observe().map {
        it.list.titleColor
    }

    /**
     * If this is still null, reloadData reads the favorites but skips the coupon fetch.
     */
    var requestUrl: String? = null
    var feedTitle: String? = null

    /**
     * Null until the first getScope call, and null again after onCleared.
     */
    private var scope: CoroutineScope? = null
    var inAnimation = false

    var callback: Callback? = null

    init {
        noCouponVisibility.value = View.GONE
    }

    /**
     * SupervisorJob stops one failing child from cancelling the others, and Main.immediate runs
     * launched code at once when the caller is already on the main thread.
     */
    private fun getScope(): CoroutineScope {
        val scope = this.scope
        if (scope == null) {
            val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            this.scope = newScope
            return newScope
        }
        return scope
    }

    override fun onCleared() {
        super.onCleared()
        // Setting the field back to null makes any later getScope call build a fresh scope instead
        // of reusing the cancelled one.
        getScope().cancel()
        scope = null
    }

    fun onDestroyView() {
        cells.value?.forEach { cell ->
            cell.stopCountdown()
        }
    }

    /**
     * Checks run in order: animation guard, registration, link. For example, a cell that needs
     * registration with the user unregistered opens registration even when view is null.
     */
    override fun redirect(view: View?, cell: YLCouponCell) {
        Timber.tag(TAG).d("redirect($view, $cell)")
        if (inAnimation) {
            Timber.tag(TAG).w("redirect : cancelled by inAnimation")
            return
        }

        if (cell.needsRegistration && !YLDefaultManager(getApplication()).registered) {
            callback?.startRegistrationActivity(cell)
            return
        }

        if (view != null && cell.link.href.isNotEmpty()) {
            // Set before the animation starts so that a second tap returns at the guard; nothing
            // here clears it again.
            inAnimation = true
            callback?.startTransitionAnimation(view, cell)
        }
    }

    fun reloadData() {
        getScope().launch {
            // Connectivity is checked once, before fetching, but the network warning only appears
            // after a successful fetch.
            val isConnected = YLNetworkUtil.isOnline(getApplication())
            val favoriteIds = favoriteUseCase.getFavoriteIds().getOrNull()
            // A favorites failure ends the reload early, and the existing cells stay on screen.
            if (favoriteIds == null) {
                callback?.showErrorSnackbar()
                return@launch
            }
            requestUrl?.let { requestUrl ->
                useCase.reloadData(requestUrl, favoriteIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ couponData ->
                        Timber.tag(TAG).d("reloadData:+ $couponData")
                        if (!isConnected) {
                            callback?.showNetworkWarning()
                        }

                        feedTitle = couponData.title
                        noCouponVisibility.value = if (couponData.cells.isEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // Stops the old cells' timers before they are replaced, so they don't keep
                        // running.
                        cells.value?.forEach { cell ->
                            cell.stopCountdown()
                        }
                        couponData.cells.forEach { cell ->
                            cell.callback = this@YLCouponViewModel
                            if (cell.showCountdownTime) {
                                cell.startCountdown(getApplication())
                            }
                        }
                        // Published only after every cell is wired and counting, so observers
                        // never see half-set-up cells.
                        cells.value = couponData.cells
                        callback?.sendScreen(couponData.title, couponData.id)
                    }, { e ->
                        Timber.tag(TAG).e("reloadData:onError : ${e.message}")
                        callback?.showErrorSnackbar()
                    })
            }
        }
    }

    override fun switchFavorite(cell: YLCouponCell) {
        Timber.tag(TAG).d("switchFavorite(cell=$cell)")
        getScope().launch {
            // Captured before the suspend call; for example false requests true, and the cell
            // flips only if that request succeeds.
            val currentFavorite = cell.isFavorite
            val result = favoriteUseCase.setFavorite(
                cell.coupon.id,
                !currentFavorite,
            )
            if (result.isSuccess) {
                cell.isFavorite = !currentFavorite
                callback?.updateFavorites()
                Timber.tag(TAG).d("favorite successfully")
            }
            // On failure the cell keeps its old favorite value.
            result.exceptionOrNull()?.let { exception ->
                Timber.tag(TAG).d("favorite failure : ${exception.message}")
                callback?.showFavoriteErrorMessage()
            }

            // isFavoriteが更新前のため逆にする
            if (!currentFavorite) {
                // Sent for every attempt to add a favorite, whether or not setFavorite succeeded;
                // removals send nothing.
                callback?.sendFavoriteEvent(cell.coupon.id, cell.title.value.orEmpty())
            }
        }
    }

    /**
     * Marks the cell as used locally right away, before any server call.
     */
    override fun useCoupon(cell: YLCouponCell) {
        Timber.tag(TAG).d("useCoupon(cell=$cell)")
        val date = Date()

        cell.coupon.used = true
        cell.coupon.lastusedDate = date
        // The pattern comes from string resources and is formatted with the default locale.
        val format = SimpleDateFormat(getApplication<Application>().getString(R.string.coupon_used_date_format))
        cell.usedDate.value = format.format(date)
        cell.usedVisibility.value = View.VISIBLE
        cell.usedLabelText.value = cell.expiredText
        cell.maskVisibility.value = View.VISIBLE
        cell.designConfig.maskColor.value = cell.designConfig.maskUsedColor

        // Countdown coupons change only local state here. For the others the result is only
        // logged, and a failure does not undo the local marking.
        if (!cell.isCountdownCoupon) {
            getScope().launch(Dispatchers.Default) {
                val result = useCase.useCoupon(cell.coupon.id)
                result.onSuccess {
                    Timber.tag(TAG).d("use coupon success")
                }.onFailure {
                    Timber.tag(TAG).e("use coupon fail : ${it.message}")
                }
            }
        }
    }
}
