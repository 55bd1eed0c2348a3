/*
 * Shows a check-in result dialog built from three string arguments. show() packs the title,
 * message and transition URL into the arguments Bundle, so they survive the system recreating the
 * fragment. onCreateDialog reads each one back, with a missing value becoming an empty string. It
 * hides the button when there is no URL; otherwise it hands the URL and this dialog to
 * CheckinDialogClickListener. The router is field-injected through the generated YLCheckinDialog
 * injector.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.databinding.DialogCheckinBinding

/**
 * Check-in result; the button opens the page of the shop checked in at, when there is one.
 */
@AndroidEntryPoint
class YLCheckinDialog : Hilt_YLCheckinDialog() {

    @Inject
    lateinit var router: Router

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCheckinBinding.inflate(LayoutInflater.from(requireContext()))
        binding.contentText.text = arguments?.getString(ARGUMENT_TITLE).orEmpty()
        binding.subContentText.text = arguments?.getString(ARGUMENT_MESSAGE).orEmpty()
        val transitionUrl = arguments?.getString(ARGUMENT_TRANSITION_URL).orEmpty()
        // An empty or absent URL hides the button with GONE, so it takes no space, because there
        // is no page for it to open.
        if (transitionUrl.isEmpty()) {
            binding.getStampButton.visibility = View.GONE
        } else {
            binding.getStampButton.setOnClickListener(CheckinDialogClickListener(transitionUrl, this))
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    companion object {
        private val TAG = YLCheckinDialog::class.java.simpleName
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        private const val ARGUMENT_TRANSITION_URL = "ARGUMENT_TRANSITION_URL"

        /**
         * The fragment manager records the dialog under the class-name tag, and the values travel
         * only in the Bundle.
         */
        fun show(fragmentManager: FragmentManager, title: String, message: String, transitionUrl: String) {
            YLCheckinDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putString(ARGUMENT_MESSAGE, message)
                    putString(ARGUMENT_TRANSITION_URL, transitionUrl)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
