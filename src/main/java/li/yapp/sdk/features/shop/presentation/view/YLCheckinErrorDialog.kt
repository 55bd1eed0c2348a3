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

    private var message: String = ""
    private var positiveLabel: String? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeLabel: String? = null
    private var negativeAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCheckinErrorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.contentText.text = message
        setupButton(binding.positiveButton, positiveLabel, positiveAction)
        setupButton(binding.negativeButton, negativeLabel, negativeAction)
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    private fun setupButton(button: android.widget.Button, label: String?, action: (() -> Unit)?) {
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

        fun show(
            fragmentManager: FragmentManager,
            message: String,
            positiveLabel: String?,
            positiveAction: (() -> Unit)?,
            negativeLabel: String?,
            negativeAction: (() -> Unit)?
        ) {
            dismiss(fragmentManager)
            YLCheckinErrorDialog().apply {
                this.message = message
                this.positiveLabel = positiveLabel
                this.positiveAction = positiveAction
                this.negativeLabel = negativeLabel
                this.negativeAction = negativeAction
            }.show(fragmentManager, TAG)
        }

        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
