/*
 * Shows message dialogs about permissions using YLMessageDialog with a single button labelled with
 * the platform's OK string; the optional callback is wrapped into the dialog's positive click
 * listener.
 */
package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * パーミッションに関するメッセージのダイアログを表示する
 */
object PermissionDialogManager {
    /**
     * Every dialog shown here uses this same tag in the fragment manager.
     */
    private const val TAG = "PermissionDialogManager"

    /**
     * OKボタンだけのメッセージダイアログを表示する
     * @param onClickPositive OKボタンを押した時の処理
     */
    fun showMessageDialog(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        title: String?,
        message: String,
        onClickPositive: (() -> Unit)? = null,
    ) {
        val dialog = YLMessageDialog.newInstance(title, message, activity.getString(android.R.string.ok))
        // The listener is always set, so a null callback just gives a click that does nothing.
        dialog.setPositiveClickListener { onClickPositive?.invoke() }
        dialog.show(fragmentManager, TAG)
    }
}
