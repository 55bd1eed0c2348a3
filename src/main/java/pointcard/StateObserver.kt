/*
 * Drives the point card screen's motion layout from the view model state. Loading jumps to the
 * opening start, Loaded animates to the open card and Error animates to the error state. Both
 * Loaded and Error apply the background images, close button color and video from the state info.
 * Tab bar children lose the close button in both cases.
 */
package pointcard

import android.view.View

import androidx.lifecycle.Observer

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

class StateObserver(
    private val binding: FragmentPointCardBinding,
    private val fragment: YLPointCardFragment
) : Observer<YLPointCardViewModel.State?> {
    override fun onChanged(state: YLPointCardViewModel.State?) {
        when (state) {
            YLPointCardViewModel.State.Initial -> {
                // Do nothing
            }
            YLPointCardViewModel.State.Loading -> {
                binding.root.setTransition(R.id.start_open, R.id.end_open)
                // Jumping to start_open without animation lets the later Loaded or Error state
                // animate from the start; the -1 sizes leave width and height unspecified.
                binding.root.setState(R.id.start_open, -1, -1)
            }
            is YLPointCardViewModel.State.Loaded -> {
                fragment.setupBackgroundImage(state.info.appearance.imageUrls)
                binding.backgroundAppearance = state.info.appearance
                binding.close.setColorFilter(state.info.closeButton.appearance.color)
                fragment.playBackgroundVideo(state.info.appearance.movieUrl)
                // The transition must be set first, because transitionToEnd plays whichever
                // transition is current.
                binding.root.setTransition(R.id.start_open, R.id.end_open)
                binding.root.transitionToEnd()
                // Applies only to portrait cards in a scroll menu; every constraint set id of the
                // root is visited, and ids without a set are skipped.
                if (fragment.isScrollMenuChild && state.info.entry.cardDesign == CardDesign.PORTRAIT) {
                    binding.root.constraintSetIds.forEach { id ->
                        binding.root.getConstraintSet(id)?.also {
                            it.k(binding.card.id).e.z = "300:380"
                            it.k(binding.cardSpace.id).e.z = "300:380"
                            it.b(binding.root)
                        }
                    }
                }
                if (fragment.isTabBarChild) {
                    // In a tab bar, the close transition is disabled as well as the button hidden,
                    // so that transition can no longer run. The Error branch only hides the
                    // button.
                    binding.root.getTransition(R.id.point_card_close).isEnabled = false
                    binding.close.visibility = View.GONE
                }
            }
            is YLPointCardViewModel.State.Error -> {
                binding.root.setTransition(R.id.start_open, R.id.error)
                binding.root.transitionToEnd()
                fragment.setupBackgroundImage(state.info.appearance.imageUrls)
                binding.backgroundAppearance = state.info.appearance
                binding.close.setColorFilter(state.info.closeButton.appearance.color)
                fragment.playBackgroundVideo((state.info.appearance.movieUrl))
                if (fragment.isTabBarChild) {
                    binding.close.visibility = View.GONE
                }
                // The snackbar appears only when both the parent fragment's view and the activity
                // exist; otherwise the error state shows without one.
                fragment.parentFragment?.view?.also {
                    fragment.activity?.also { activity ->
                        activity.makeSnackbar(it)?.show()
                    }
                }
            }
            null -> {}
        }
    }
}
