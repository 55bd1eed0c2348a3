/*
 * Bottom sheet that shows a URL in a child TabWebViewFragment and dismisses itself when that child
 * posts a close result. newInstance stores the URL in the arguments. onCreateDialog sizes the
 * sheet and opens it fully when it is shown. onCreateView registers the result listener on the
 * child fragment manager and then adds the child, and it adds the child only on first creation, so
 * a restored child is reused.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.DialogFragmentBaseBottomSheetBinding
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment

/**
 * URLのページを表示する、画面上部の余白を除いて全体に広がるボトムシート.
 * ページから閉じるよう通知されると閉じる.
 */
class YLFragmentBaseBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val ARGS_URL = "ARGS_URL"
        private const val REQUEST_KEY = "bottom_sheet_request_key"

        fun newInstance(url: String): YLFragmentBaseBottomSheetDialog {
            return YLFragmentBaseBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view is looked up on show, after the dialog's content has been set; if it is
        // not found, the sheet keeps its default size.
        dialog.setOnShowListener { dialogInterface ->
            val sheet = (dialogInterface as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            // シートの高さは画面の高さから上部の余白を引いたもの
            val height = (YLWindowUtil.getApplicationDisplayHeight(requireContext()) -
                resources.getDimension(R.dimen.dialog_fragment_bottom_sheet_margin_top)).toInt()
            // Example: a 2000px display height and a 100px top margin give a 1900px sheet.
            sheet.layoutParams.height = height
            BottomSheetBehavior.from(sheet).apply {
                // With the peek height equal to the full height and the state expanded, the sheet
                // opens fully rather than at a partial peek.
                peekHeight = height
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentBaseBottomSheetBinding.inflate(inflater, container, false)
        // With this fragment as the lifecycle owner, the listener is removed when this fragment is
        // destroyed.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { requestKey, bundle ->
            if (requestKey == REQUEST_KEY && bundle.getString(TabWebViewFragment.KEY_BUNDLE) == TabWebViewFragment.RESULT_CLOSE) {
                dismiss()
            }
        }
        // After recreation the child fragment manager restores the web view, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            // A missing URL becomes an empty string instead of a null.
            val url = requireArguments().getString(ARGS_URL).orEmpty()
            childFragmentManager.beginTransaction()
                .replace(R.id.content, TabWebViewFragment.newInstance(url, finishActivityOnDismiss = false, requestKey = REQUEST_KEY))
                .commit()
        }
        return binding.root
    }
}
