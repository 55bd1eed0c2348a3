/*
 * Renders a Title block by narrowing the generic blueprint and handing it with the modifier to the
 * Title composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Title blockの UIを構築する
 *
 */
internal class TitleBlockViewBuilder: ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // The is-check smart-casts blueprint so Title gets the concrete type. Any other blueprint
        // throws InvalidParameterException during composition instead of drawing nothing.
        if (blueprint is TitleBlockViewBlueprint) {
            Title(modifier, blueprint)
        } else {
            throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")
        }
    }
}
