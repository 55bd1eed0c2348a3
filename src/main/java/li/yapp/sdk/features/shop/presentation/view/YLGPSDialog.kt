/*
 * A progress dialog that cannot be cancelled, shown while a location is looked up. The host sets
 * onCancel and finds the dialog through the public TAG.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.databinding.DialogGpsBinding

/**
 * Shown while the current location is being looked up for a check-in; cancelling stops it.
 */
class YLGPSDialog : DialogFragment() {

    /**
     * This is a plain field, so it is not restored if the system recreates the dialog; the button
     * then only closes it.
     */
    var onCancel: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogGpsBinding.inflate(LayoutInflater.from(requireContext()))
        binding.contentText.setText(R.string.checkin_dialog_searching)
        binding.cancelButton.setOnClickListener {
            // The callback runs before the dialog closes; with no callback set, the button just
            // dismisses.
            onCancel?.invoke()
            dismiss()
        }
        // This stops back presses and outside taps from closing the dialog, so the user can leave
        // it only through the cancel button.
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setView(binding.rootLayout).create()
    }

    companion object {
        val TAG: String = YLGPSDialog::class.java.simpleName
    }
}
