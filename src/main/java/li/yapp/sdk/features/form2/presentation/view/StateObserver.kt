package li.yapp.sdk.features.form2.presentation.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Shows the progress of loading and sending: a plain progress while the layout loads, a blurred
 * one over the form while the values are sent, and a snackbar for errors. A failed load offers to
 * retry; once the values were sent the completion page is shown.
 */
internal class StateObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
    private val rootView: View,
) : Observer<Form2ViewModel.State> {
    override fun onChanged(value: Form2ViewModel.State) {
        binding.progressBar.isVisible = value is Form2ViewModel.State.LayoutLoading
        val sending = value is Form2ViewModel.State.InputValueSending
        binding.progressBlur.isVisible = sending
        binding.progressBarBlur.isVisible = sending
        when (value) {
            is Form2ViewModel.State.LayoutLoadError -> {
                Snackbar.make(rootView, R.string.api_error, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.form2_retry, app.callbacks.DialogClickListener(2, fragment))
                    .show()
            }
            is Form2ViewModel.State.InputValueSendError -> {
                Snackbar.make(
                    rootView,
                    value.errorMessage.ifEmpty { fragment.getString(R.string.api_error) },
                    Snackbar.LENGTH_LONG,
                ).show()
            }
            is Form2ViewModel.State.InputValueSent -> fragment.viewModel.data.value?.let {
                fragment.viewModel.screenData.value = Form2ViewModel.Screen.Complete(it.completePage, it.appearance.complete)
            }
            else -> Unit
        }
    }
}
