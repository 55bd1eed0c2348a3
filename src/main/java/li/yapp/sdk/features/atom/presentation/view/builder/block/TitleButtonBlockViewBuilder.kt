/*
 * Renders a Title & Button block by narrowing the blueprint and passing it with the modifier and
 * atomInterface to the TitleButton composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Title & Button blockの UIを構築する
 *
 */
internal class TitleButtonBlockViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // The type check is the only guard here. A mismatched blueprint throws
        // InvalidParameterException during composition rather than falling back to an empty view.
        if (blueprint is TitleButtonBlockViewBlueprint) {
            TitleButton(modifier, blueprint, atomInterface)
        } else {
            throw InvalidParameterException("TitleButtonBlockViewBuilder only supports TitleButtonBlockViewBlueprint.")
        }
    }
}
