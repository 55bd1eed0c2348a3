/*
 * Runs as a suspending function that takes an attach callback and hands it the activity's
 * navigation bar container and current buttons. NavigationBarButtonsCoroutine does the work: a
 * non-null view from the callback replaces the navigation bar, and null resets it. The outer
 * invoke only launches that work in the activity's lifecycle scope and returns at once.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

internal class NavigationBarCoroutine(
    val caller: YLMainActivity,
) : suspend ((container: ViewGroup, buttons: List<@JvmSuppressWildcards YLNavigationBar.NavigationBarButtonData>) -> View?) -> Unit {

    class NavigationBarButtonsCoroutine(
        private val caller: YLMainActivity,
        private val container: FrameLayout,
        val attach: (container: ViewGroup, buttons: List<YLNavigationBar.NavigationBarButtonData>)
        -> View?
    ) {
        suspend operator fun invoke() {
            // first() takes one value, so later changes to the buttons are not applied by this
            // run.
            val buttons = caller.viewModel.navigationBarButtons.first()
            attach(container, buttons)?.let {
                caller.replaceNavigationBar(it)
            } ?: run {
                caller.resetNavigationBar()
            }
        }
    }


    override suspend fun invoke(attach: (container: ViewGroup, buttons: List<YLNavigationBar.NavigationBarButtonData>) -> View?) {
        val container = caller.binding.navigationBarContainer
        caller.lifecycleScope.launch { NavigationBarButtonsCoroutine(caller, container, attach)() }
    }
}
