/*
 * Layout listener turning global layout passes into opened or closed callbacks only when soft
 * keyboard visibility changes.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

/**
 * ソフトキーボードの開閉を監視する
 */
abstract class OnSoftKeyBoardStateChangeListener(val activity: Activity): ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 前回の状態
     */
    private var lastKeyboardState: Boolean? = null

    override fun onGlobalLayout() {
        val shown = activity.isSoftKeyboardShown

        // lastKeyboardState starts null, so the first layout pass always fires one callback
        // matching the current state.
        if (shown != lastKeyboardState) {
            if (shown) {
                onOpened()
            } else {
                onClosed()
            }

            lastKeyboardState = shown
        }
    }

    /**
     * 開いた時の処理
     */
    open fun onOpened() {
    }

    /**
     * 閉じた時の処理
     */
    open fun onClosed() {
    }
}
