package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * Touches on the region above the bottom sheet: a drag on the sheet lets it be expanded, and a tap
 * outside an expanded sheet collapses it.
 */
internal class BottomSheetTouchListener(
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand).isEnabled = true
            if (binding.bottomSheet.currentState == R.id.bottom_sheet_expanded &&
                event.y < binding.bottomSheetContent.top
            ) {
                fragment.viewModel.collapseBottomSheet()
            }
        }
        return false
    }
}
