/*
 * Shows a full-screen loading indicator in the variant that includes the navigation bar, whatever
 * blueprint it is given.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class ProgressViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // The blueprint, modifier and atom interface are all unused, so every progress blueprint
        // renders identically.
        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
    }
}
