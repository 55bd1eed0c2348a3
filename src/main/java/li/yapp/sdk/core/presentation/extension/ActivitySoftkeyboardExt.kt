/*
 * Tracks the soft keyboard through global layout callbacks on the window's decor view, with
 * OnSoftKeyBoardStateChangeListener instances as the listeners. isSoftKeyboardShown judges
 * visibility by how much shorter the content view is than its root view. The doOn helpers use that
 * check to run a callback at once, or else wait for the next open or close event and then
 * unregister.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

/**
 * ソフトキーボードの状態の変化を購読する。
 */
fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

/**
 * ソフトウェアキーボードを閉じる。
 */
fun Activity.closeSoftwareKeyboard() {
    // With no focused view there is no window token to hide the keyboard from, so the call does
    // nothing.
    val view = currentFocus ?: return
    ContextCompat.getSystemService(this, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * ソフトキーボードが閉じた際に 処理を実行する。ソフトキーボードが既に閉じていた場合は即座に処理を実行する。
 */
@Suppress("unused")
fun Activity.doOnSoftKeyboardClosed(callback: () -> Unit) {
    if (!isSoftKeyboardShown) {
        callback()
        return
    }
    addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onClosed() {
            callback()
            // Removing the listener inside its own callback makes the callback run at most once.
            removeSoftKeyboardStateChangeListener(this)
        }
    })
}

/**
 * ソフトキーボードが開いた際に 処理を実行する。ソフトキーボードが既に開いていた場合は即座に処理を実行する。
 */
@Suppress("unused")
fun Activity.doOnSoftKeyboardOpened(callback: () -> Unit) {
    if (isSoftKeyboardShown) {
        callback()
        return
    }
    addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onOpened() {
            callback()
            removeSoftKeyboardStateChangeListener(this)
        }
    })
}

/**
 * ソフトウェアキーボードが表示されているかどうか。
 */
val Activity.isSoftKeyboardShown: Boolean
    get() {
        val view = findViewById<View>(android.R.id.content)
        // Example: a 2400 px root over 1500 px of content leaves a 900 px gap, which counts as
        // shown if it exceeds the threshold dimension.
        return view.rootView.height - view.height > resources.getDimensionPixelSize(R.dimen.activity_ext_soft_input_judge_threshold)
    }

/**
 * ソフトキーボードの購読を解除する。
 */
fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
