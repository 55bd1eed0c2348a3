/*
 * Shows the cart as a title-less dialog whose content is the CartDialog composable, and routes its
 * buttons back to the host. Close and continue-shopping dismiss the dialog. The buy-page button
 * calls openCartWeb on the callback set by newInstance, or else on a parent fragment that
 * implements Callback, and dismisses only when neither exists.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialog

/**
 * カートダイアログ
 */
class YLCartDialog : DialogFragment() {

    companion object {
        fun newInstance(callback: Callback): YLCartDialog {
            return YLCartDialog().apply {
                this.callback = callback
            }
        }
    }

    /** コールバック */
    interface Callback {
        /** Web カート画面を開く */
        fun openCartWeb()
    }

    /** コールバック */
    lateinit var callback: Callback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, or below when the new dialog has no window, the default
        // DialogFragment dialog is returned and no cart content is set.
        val context = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(context)
        val window = dialog.window
        if (window == null) return super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the composable's own drawing visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val composeView = ComposeView(requireContext()).apply {
            setContent {
                CartDialog(
                    onClickClose = { this@YLCartDialog.dismiss() },
                    onClickBuyPage = {
                        if (this@YLCartDialog::callback.isInitialized) {
                            this@YLCartDialog.callback.openCartWeb()
                        } else {
                            (this@YLCartDialog.parentFragment as? Callback)?.openCartWeb()
                                ?: this@YLCartDialog.dismiss()
                        }
                    },
                    onClickContinueShopping = { this@YLCartDialog.dismiss() },
                )
            }
        }
        dialog.setContentView(composeView)
        return dialog
    }

}
