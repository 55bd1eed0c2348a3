/*
 * Renders a page by handing its single main space to the injected space factory, and draws nothing
 * for any other layout of spaces.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint

@Composable
fun BasicPage(
    modifier: Modifier,
    blueprint: BasicPageViewBlueprint,
    spaceFactory: @Composable (SpaceViewBlueprint, Modifier) -> Unit
) {
    // Spaces must be non-empty, because index 0 is read whenever the size is at most one.
    if (blueprint.spaces.size > 1 || blueprint.spaces[0] !is MainSpaceViewBlueprint) return

    spaceFactory(blueprint.spaces[0], modifier)
}
