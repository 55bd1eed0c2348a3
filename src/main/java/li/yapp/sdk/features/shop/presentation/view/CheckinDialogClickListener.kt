/*
 * Opens the URL carried by a check-in dialog button, or shows an error dialog when that URL has no
 * scheme or no path.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router

/**
 * チェックインダイアログのボタンをタップした際の動作
 */
class CheckinDialogClickListener(private val action: String, private val dialog: YLCheckinDialog) : View.OnClickListener {
    /**
     * action のURLへ遷移し、URLが不正な場合はエラーダイアログを表示する
     */
    override fun onClick(view: View) {
        val uri = action.toUri()
        if (uri.scheme.isNullOrEmpty() || uri.path.isNullOrEmpty()) {
            YLCheckinErrorDialog.show(dialog.requireActivity().supportFragmentManager,
                dialog.requireActivity().getString(R.string.checkin_dialog_connection_error),
                dialog.requireActivity()
                    .getString(R.string.checkin_dialog_ok), {
                    // Closing the error dialog also dismisses the check-in dialog, so a bad URL
                    // ends the whole flow.
                    YLCheckinErrorDialog.dismiss(dialog.requireActivity().supportFragmentManager)
                    dialog.dismiss()
                }, null, null)
        } else {
            // The redirect uses the dialog's activity, so it is issued before the dialog is
            // dismissed.
            dialog.router.redirect(dialog.requireActivity(), uri, "application/json")
            dialog.dismiss()
        }
    }
}
