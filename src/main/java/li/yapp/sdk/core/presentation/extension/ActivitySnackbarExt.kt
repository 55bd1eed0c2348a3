/*
 * Builds snackbars for an activity and lifts them above the tab bar when all of these hold: the
 * activity is YLMainActivity, the tab bar is shown and the anchor view is flush with the content
 * bottom. The action variants stay until dismissed and carry a reload button. The network warning
 * variant keeps shared state in the application's warningTarget. A warning snackbar sets it, and
 * tapping the action or any dismissal resets it to NONE. While it is set, a tab bar warning blocks
 * every other request and a parent fragment warning blocks parent and child requests.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Resolves the string and delegates to the String overload, so the tab bar offset applies here
 * too.
 */
fun Activity.makeSnackbar(view: View, @StringRes messageId: Int = R.string.no_data_found, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
    makeSnackbar(view, getString(messageId), duration)

/**
 * bottomナビを考慮済みのSnackBarを返す。
 * MainActivity以外の場合はタブバーの表示/非表示の状態を見ないのでView毎に対応する必要あり。
 *
 * @param view SnackBarの表示を指定するView
 * @param message 表示するメッセージ
 * @param duration 通知表示の長さ、SnackBarとToastは指定方法違うので注意。
 */
fun Activity.makeSnackbar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    val snackbar = Snackbar.make(view, message, duration)

    // タブバー表示中で指定のViewが画面最下部にある場合はSnackBarの位置を調整する
    val mainActivity = this as? YLMainActivity ?: return snackbar
    if (!mainActivity.isTabBarShown()) return snackbar
    val contentView = findViewById<View>(android.R.id.content)
    // An anchor that does not reach the content bottom cannot be covered by the tab bar, so the
    // snackbar is returned unchanged.
    if (view.bottom != contentView.bottom) return snackbar

    val tabBarHeightPx = resources.getDimension(R.dimen.tabbar_height).toInt()
    // Below Android Q the inset is 0; on newer versions it is null when the content view is not
    // attached, and that null is later counted as 0.
    val bottomInsetPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        contentView.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it).systemWindowInsetBottom }
    } else {
        0
    }
    // Runs once, just before the snackbar view's next draw, and then removes itself.
    OneShotPreDrawListener.add(snackbar.view, Runnable {
        if (snackbar.view.layoutParams is ViewGroup.MarginLayoutParams) {
            // Example: a 56 px tab bar with a 24 px bottom inset adds 32 px to whatever bottom
            // margin the view already has.
            val layoutParams = (snackbar.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                //bottomMarginはタブバーの高さを加えて下部のインセットを引いた値
                bottomMargin += (tabBarHeightPx ?: 0) - (bottomInsetPx ?: 0)
            }
            snackbar.view.layoutParams = layoutParams
        } else {
            // Without margin params, the same offset is added to the bottom padding instead.
            snackbar.view.setPadding(
                snackbar.view.paddingLeft,
                snackbar.view.paddingTop,
                snackbar.view.paddingRight,
                snackbar.view.paddingBottom + (tabBarHeightPx ?: 0) - (bottomInsetPx ?: 0)
            )
        }
    })
    return snackbar
}

/**
 * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped.
 */
fun Activity.makeActionSnackbar(view: View, @StringRes messageId: Int, @StringRes actionTextId: Int, listener: View.OnClickListener): Snackbar =
    with(makeSnackbar(view, messageId, Snackbar.LENGTH_INDEFINITE)) {
        setAction(actionTextId, listener)
        this
    }

/**
 * Returns null when the warning is suppressed; the caller must call show on the returned snackbar.
 */
fun Activity.makeNetworkWarningSnackbar(application: BaseApplication, view: View, target: SnackbarWarningTarget, listener: View.OnClickListener): Snackbar? {
    /**
     * ネットワーク警告のSnackBarを生成する
     */
    fun makeSnackbar(): Snackbar =
        makeActionSnackbar(
            view = view,
            messageId = R.string.network_warning_message,
            actionTextId = R.string.common_text_reload,
            listener = View.OnClickListener {
                // The target is cleared before the caller's listener runs, so that listener can
                // request a new warning without being blocked.
                application.warningTarget = SnackbarWarningTarget.NONE
                listener.onClick(it)
            }
        ).apply {
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Resets the shared target on every kind of dismissal, including swipes,
                    // timeouts and being replaced by another snackbar.
                    application.warningTarget = SnackbarWarningTarget.NONE
                    super.onDismissed(transientBottomBar, event)
                }
            })
        }

    // タブバーエリアにWarningを出してるときは一切処理しない
    if (application.warningTarget == SnackbarWarningTarget.TAB_BAR) {
        // This also blocks a second tab bar request, so only one tab bar warning exists at a time.
        return null
    }

    // Example: while PARENT_FRAGMENT is stored, a CHILD_FRAGMENT request gets null; while
    // CHILD_FRAGMENT is stored, a PARENT_FRAGMENT request replaces it and gets a snackbar.
    return when(target) {
        SnackbarWarningTarget.TAB_BAR -> {
            application.warningTarget = target
            makeSnackbar()
        }

        SnackbarWarningTarget.PARENT_FRAGMENT ->
            // PARENT_FRAGMENT以外の時だけ処理する
            if (application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                application.warningTarget = target
                makeSnackbar()
            } else null

        // Repeated child requests each get a new snackbar.
        SnackbarWarningTarget.CHILD_FRAGMENT ->
            // PARENT_FRAGMENT以外の時だけ処理する
            if (application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                application.warningTarget = target
                makeSnackbar()
            } else null

        // NONE never builds a snackbar and leaves the stored target as it is.
        SnackbarWarningTarget.NONE -> null
    }
}

/**
 * Uses the same indefinite reload action as the network warning but never reads or changes
 * warningTarget.
 */
fun Activity.makeRequestErrorSnackbar(view: View, listener: View.OnClickListener): Snackbar =
    makeActionSnackbar(view, R.string.no_data_found, R.string.common_text_reload, listener)
