package li.yapp.sdk.features.form2.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * Puts the view to show above the soft keyboard into its container, or empties the container.
 */
internal class KeyboardAccessoryViewsObserver(
    private val binding: FragmentForm2InputPagerBinding,
) : Observer<View?> {
    override fun onChanged(value: View?) {
        val container = binding.keyboardAccessoryViewContainer
        container.removeAllViews()
        if (value != null) {
            (value.parent as? ViewGroup)?.removeView(value)
            container.addView(value)
        }
    }
}
