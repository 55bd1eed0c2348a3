/*
 * Shows and hides one loading dialog on a FragmentActivity, using the class simple name as the
 * fragment tag to find it. showProgressDialog adds the dialog only when no fragment with that tag
 * exists and then registers a lifecycle observer. hideProgressDialog dismisses the dialog and
 * removes that same observer.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.view.YLLoadingDialogFragment

/**
 * プログレスダイアログを消す。
 */
fun FragmentActivity.hideProgressDialog() {
    val dialog = supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) as? YLLoadingDialogFragment
    // If no fragment with the tag is found, nothing is dismissed, but the observer is still
    // removed.
    dialog?.dismissAllowingStateLoss()
    lifecycle.removeObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
}

/**
 * プログレスダイアログを表示する。
 */
fun FragmentActivity.showProgressDialog() {
    if (supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) == null) {
        YLLoadingDialogFragment.newInstance().show(supportFragmentManager, YLLoadingDialogFragment::class.simpleName)

        try {
            val fragmentManager = supportFragmentManager
            // Commits the show transaction at once, so a quick second call finds the tag and does
            // not add a second dialog.
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // 実行できない場合は無視する
        }

        // Observerをaddする前にremoveすることで同一参照のObserverが複数追加されるのを回避している
        val lifecycleObserverForLoadingDialogFragmentDismiss = LifecycleObserverForLoadingDialogFragmentDismiss
        lifecycle.removeObserver(lifecycleObserverForLoadingDialogFragmentDismiss)
        lifecycle.addObserver(lifecycleObserverForLoadingDialogFragmentDismiss)
    }
}
