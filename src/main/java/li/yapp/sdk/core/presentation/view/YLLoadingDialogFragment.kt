/*
 * Shows a spinner-style loading dialog with the loading string. The dialog is cached in the
 * fragment and returned from getDialog, and onDestroy clears the cache so the next onCreateDialog
 * builds a fresh one.
 */
package li.yapp.sdk.core.presentation.view

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R

class YLLoadingDialogFragment : DialogFragment() {

    private var progressDialog: ProgressDialog? = null

    override fun getDialog(): Dialog? {
        return progressDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reuses the cached dialog if one exists, so repeated calls return the same instance.
        return progressDialog ?: ProgressDialog(activity, AlertDialog.THEME_HOLO_LIGHT).apply {
            setMessage(getString(R.string.loading))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
    }

    companion object {
        fun newInstance(): YLLoadingDialogFragment {
            return YLLoadingDialogFragment()
        }
    }
}
