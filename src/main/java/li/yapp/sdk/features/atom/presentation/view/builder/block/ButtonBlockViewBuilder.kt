/*
 * Draws a button block as an aligned container, styled by the blueprint's appearance, that holds a
 * single button. The cast at the top ties this builder to button blueprints. The container takes
 * the caller's modifier plus the background, border, margin, padding, corner radius and elevation,
 * while the button's width, style, label and icon come from the same blueprint. Taps are forwarded
 * to the atom interface as link actions carrying the blueprint's event tracking.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class ButtonBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Passing any other blueprint type throws rather than drawing something partial.
        val buttonBlockViewBlueprint = blueprint as? ButtonBlockViewBlueprint
            ?: throw InvalidParameterException("ButtonBlockViewBuilder only supports ButtonBlockViewBlueprint.")

        // The button's horizontal placement follows its configured alignment, while its vertical
        // alignment is fixed to the top.
        AtomContainer(
            modifier = modifier,
            alignment = buttonBlockViewBlueprint.appearance.buttonAlignment.composeAlignment,
            background = blueprint.appearance.background,
            verticalAlignment = VerticalAlignment.Top,
            border = blueprint.appearance.border,
            margin = blueprint.appearance.margin,
            padding = blueprint.appearance.padding,
            cornerRadius = blueprint.appearance.cornerRadius,
            elevation = blueprint.appearance.elevation
        ) {
            // When the blueprint's action has nothing to do, onClick is null rather than an empty
            // lambda, so the button gets no click handler at all.
            AtomButton(
                modifier = when (buttonBlockViewBlueprint.appearance.buttonWidthSetting) {
                    ButtonBlockAppearance.ButtonWidthSetting.CONTENT -> Modifier.wrapContentWidth()
                    ButtonBlockAppearance.ButtonWidthSetting.FULL -> Modifier.fillMaxWidth()
                },
                appearance = buttonBlockViewBlueprint.appearance.button,
                label = buttonBlockViewBlueprint.text,
                iconImageUri = buttonBlockViewBlueprint.icon,
                onClick = if (buttonBlockViewBlueprint.action.hasAction) {
                    { atomInterface.event(AtomInterface.Event.LinkAction(buttonBlockViewBlueprint.action, buttonBlockViewBlueprint.eventTracking)) }
                } else null
            )
        }
    }
}
