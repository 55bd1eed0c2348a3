/*
 * Dialog fragment base that stretches its window to fill the screen each time it starts, after the
 * superclass has shown the dialog.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * 画面全体に表示するダイアログ
 */
open class FullScreenDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // ダイアログのウィンドウを画面いっぱいに広げる
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
