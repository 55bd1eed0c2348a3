/*
 * Shows a check-in message with optional positive and negative buttons. show() first dismisses any
 * dialog already under the same tag. It then stores the message and labels in the arguments Bundle
 * and the click actions in plain fields. onCreateDialog hands each label and action to
 * setupButton, which hides a button whose label is null. Otherwise the button runs its action, or
 * dismisses the dialog when there is no action. A supplied action runs without dismissing, so
 * closing the dialog is then left to the caller, for example through dismiss(fragmentManager).
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.databinding.DialogCheckinErrorBinding

/**
 * Check-in message with up to two buttons; a button without a label is hidden.
 */
class YLCheckinErrorDialog : DialogFragment() {

    // The actions are not kept when the system makes the dialog again; its buttons then close it.
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCheckinErrorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.contentText.text = arguments?.getString(ARGUMENT_MESSAGE).orEmpty()
        // Each button's visibility follows only its label, so a dialog can show neither, one, or
        // both buttons.
        setupButton(binding.positiveButton, arguments?.getString(ARGUMENT_POSITIVE_LABEL), positiveAction)
        setupButton(binding.negativeButton, arguments?.getString(ARGUMENT_NEGATIVE_LABEL), negativeAction)
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    private fun setupButton(button: android.widget.Button, label: String?, action: (() -> Unit)?) {
        // Only null hides the button; an empty label still shows a button with no text.
        if (label == null) {
            button.visibility = View.GONE
            return
        }
        button.text = label
        button.setOnClickListener {
            if (action != null) {
                action()
            } else {
                dismiss()
            }
        }
    }

    companion object {
        private val TAG = YLCheckinErrorDialog::class.java.simpleName
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        private const val ARGUMENT_POSITIVE_LABEL = "ARGUMENT_POSITIVE_LABEL"
        private const val ARGUMENT_NEGATIVE_LABEL = "ARGUMENT_NEGATIVE_LABEL"

        fun show(
            fragmentManager: FragmentManager,
            message: String,
            positiveLabel: String?,
            positiveAction: (() -> Unit)?,
            negativeLabel: String?,
            negativeAction: (() -> Unit)?
        ) {
            // Clears a dialog already shown under this tag, so the new message replaces it instead
            // of stacking on top.
            dismiss(fragmentManager)
            YLCheckinErrorDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_MESSAGE, message)
                    putString(ARGUMENT_POSITIVE_LABEL, positiveLabel)
                    putString(ARGUMENT_NEGATIVE_LABEL, negativeLabel)
                }
                this.positiveAction = positiveAction
                this.negativeAction = negativeAction
            }.show(fragmentManager, TAG)
        }

        /**
         * dismissAllowingStateLoss works after the host has saved its state, where plain dismiss
         * would throw. The as? cast turns this into a no-op when nothing carries the tag.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
