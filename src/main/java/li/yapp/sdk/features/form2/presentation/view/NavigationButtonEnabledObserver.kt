package li.yapp.sdk.features.form2.presentation.view

import android.view.View
import androidx.lifecycle.Observer

/**
 * Enables a navigation button, sliding it in; a disabled button slides down by
 * disableTranslationY.
 */
internal class NavigationButtonEnabledObserver(
    private val button: View,
    private val disableTranslationY: Float,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (button.isEnabled != value) {
            button.isEnabled = value
            button.animate()
                .setDuration(600)
                .translationY(if (value) 0f else disableTranslationY)
        }
    }
}
