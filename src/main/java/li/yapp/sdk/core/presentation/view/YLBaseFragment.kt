/*
 * Base fragment that starts reload-event handling for each created view. It also offers helpers
 * that send page views, hide progress, and show snackbars whose retry action calls reloadData. The
 * snackbar helpers, including showUpdateMessage, do nothing when the fragment has no activity or
 * view.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar

/**
 * タブの中に表示されるコンテンツ画面の基底Fragment.
 * 再読み込みイベントを受け取ると、表示中であれば[reloadData]を呼ぶ.
 */
open class YLBaseFragment : YLFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed and starts again with the next view instead of piling up across view
        // recreations.
        viewLifecycleOwner.lifecycleScope.launch {
            reloadEvents()
        }
    }

    /**
     * 画面表示のトラッキングをYappliの集計に送信する. スクロールメニューの中ではメニューが送る.
     * 画面の種類ごとに全トラッカーへ送る画面は上書きする(YLBookFragment).
     */
    open fun sendScreenTracking(title: String?, id: String?) {
        // The analytics call takes id before title, the reverse of this method's parameter order.
        if (!isScrollMenuChild()) AnalyticsManager.sendPageView(id, title)
    }

    /**
     * 表示中のプログレスダイアログを消す
     */
    fun hideProgressDialog() {
        activity?.hideProgressDialog()
    }

    /**
     * 読み込みに失敗したことを、再読み込みボタン付きのSnackbarで知らせる
     */
    open fun showReloadDataErrorSnackbar() {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeRequestErrorSnackbar(view) { reloadData() }.show()
    }

    /**
     * ネットワークに接続できないことを、再読み込みボタン付きのSnackbarで知らせる
     */
    fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        val activity = activity ?: return
        // With an application of another type no warning is shown, since the snackbar builder
        // needs a BaseApplication.
        val application = activity.application as? BaseApplication ?: return
        val view = view ?: return
        // The builder may return null, and in that case nothing is shown.
        activity.makeNetworkWarningSnackbar(application, view, target) { reloadData() }?.show()
    }
}

/**
 * 再読み込みで内容が更新されたことを知らせる
 */
internal fun showUpdateMessage(fragment: YLBaseFragment) {
    // Returns quietly if the fragment is detached or has no view yet.
    val activity = fragment.activity ?: return
    val view = fragment.view ?: return
    activity.makeSnackbar(view, R.string.reload_fragment_update_message).show()
}
