/*
 * Turns screen changes from the view model into child fragment transactions in the form's
 * container, or into leaving the form on Exit. It acts only when the class of the screen changes,
 * so repeated emissions of the same screen type change nothing. Input is pushed on the child back
 * stack when it has a source screen. List and Confirm pop that stack when it is not empty instead
 * of building a new fragment.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import androidx.transition.Fade
import androidx.transition.Slide

internal class ScreenObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
) : Observer<Form2ViewModel.Screen> {

    /**
     * Seeded with the value held at construction, so the first delivery of that same screen causes
     * no transaction.
     */
    private var lastScreen: Form2ViewModel.Screen? = fragment.viewModel.screen.value

    override fun onChanged(newScreen: Form2ViewModel.Screen) {
        // Returns the uncommitted transaction so the Input case can add a back stack entry before
        // committing.
        val replaceFragment = { fragment: Fragment, transition: Any ->
            fragment.enterTransition = transition
            this.fragment.childFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
        }
        // Only react when the type of screen changes.
        @Suppress("SimplifyNegatedBinaryExpression")
        if (!(lastScreen?.let { it::class } == newScreen::class)) {
            if (lastScreen is Form2ViewModel.Screen.Input) {
                // Clears focus from any field on the input page before it is replaced.
                fragment.view?.run { findFocus()?.clearFocus() }
            }

            when (newScreen) {
                is Form2ViewModel.Screen.List -> {
                    // Popping returns to the fragment that an earlier Input transaction replaced.
                    if (fragment.childFragmentManager.backStackEntryCount > 0) {
                        fragment.childFragmentManager.popBackStack()
                    } else {
                        replaceFragment(
                            Form2ListFragment.newInstance(
                                mode = Form2ListFragment.Mode.List,
                                appearance = newScreen.appearance,
                            ),
                            Fade(),
                        ).commit()
                    }
                }
                is Form2ViewModel.Screen.Input -> {
                    replaceFragment(
                        Form2InputPagerFragment.newInstance(newScreen.appearance),
                        Fade(),
                    ).apply {
                        // Without a source screen, Input replaces the current fragment and leaves
                        // nothing to pop back to.
                        if (newScreen.from != null) {
                            addToBackStack(null)
                        }
                    }.commit()
                }
                is Form2ViewModel.Screen.Confirm -> {
                    // Same as the List case: a non-empty stack is popped back to the previous
                    // fragment.
                    if (fragment.childFragmentManager.backStackEntryCount >= 1) {
                        fragment.childFragmentManager.popBackStack()
                    } else {
                        replaceFragment(
                            Form2ListFragment.newInstance(
                                mode = Form2ListFragment.Mode.Confirm,
                                appearance = newScreen.appearance,
                            ),
                            Fade(),
                        ).commit()
                    }
                }
                is Form2ViewModel.Screen.Complete -> {
                    // Complete replaces the current fragment with a slide and adds no back stack
                    // entry.
                    replaceFragment(
                        Form2CompleteFragment.newInstance(
                            page = newScreen.page,
                            appearance = newScreen.appearance,
                        ),
                        Slide(),
                    ).commit()
                }
                is Form2ViewModel.Screen.Exit -> {
                    @Suppress("MoveVariableDeclarationIntoWhen")
                    val parentFragment = fragment.parentFragment
                    // Leaving tries, in order, the root fragment's parent stack, then this
                    // fragment's parent stack. Failing both, it does nothing inside YLMainActivity
                    // and finishes any other activity.
                    when {
                        parentFragment is YLRootFragment &&
                            parentFragment.parentFragmentManager.backStackEntryCount > 0 -> {
                            parentFragment.parentFragmentManager.popBackStack()
                        }
                        fragment.parentFragmentManager.backStackEntryCount > 0 -> {
                            fragment.parentFragmentManager.popBackStack()
                        }
                        fragment.activity is YLMainActivity -> Unit
                        else -> {
                            fragment.activity?.finish()
                        }
                    }

                    // After leaving, a non-empty next URL is handed to the main activity as a
                    // ScreenAction. This is skipped when the application is null.
                    if (newScreen.nextScreenUrl.isNotEmpty()) {
                        BaseApplication.application
                            ?.runOnMainActivity(ScreenAction(newScreen))
                    }
                }
            }
        }
        // Updated on every emission, including ones of the same class.
        this@ScreenObserver.lastScreen = newScreen
    }
}
