/*
 * Draws an item that holds only one text and its disclosure indicator, inside an AtomContainer
 * that takes the blueprint's background, border, margin, padding, corner radius and elevation. It
 * reuses VerticalItemContentLayout, fixing imagePosition to TOP and passing an empty imageContent,
 * so only the text and the indicator produce content. The text margin's top and bottom are passed
 * to the layout and are also applied to the text through the padding extension. When the action
 * has a destination, a tap sends a LinkAction with the action and tracking to the AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.tooling.preview.Preview

/**
 * テキストだけのアイテム
 */
@Composable
fun TextItemA(
    modifier: Modifier,
    blueprint: TextItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The whole item is clickable only when its action has a destination.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = if (blueprint.action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.actionEventTracking)) }
        } else null,
    ) {
        // Without an image only the text and the indicator are laid out.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            imagePosition = VerticalItemImagePosition.TOP,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            topPadding = blueprint.textViewMargin.top.composeDp,
            bottomPadding = blueprint.textViewMargin.bottom.composeDp,
            imageContent = {},
            textContent = {
                AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textViewMargin), blueprint.textAppearance, blueprint.text)
            }
        )
    }
}

/**
 * Compiled under the JVM name Preview, which each item file uses. This is allowed because every
 * file has its own class.
 */
@Preview
@Composable
@JvmName("Preview")
fun PreviewTextItemA() {
    // The ItemPreviewSamples members are in scope here without qualification.
    with(ItemPreviewSamples) {
        // The blueprint takes no image arguments, only the text, its appearance and the layout
        // values, in constructor order. With rect as the text margin, the layout's topPadding and
        // bottomPadding are 8.dp each.
        TextItemA(Modifier, TextItemAViewBlueprint("Title", text, rect, rect, rect, elevation, background, border, cornerRadius, disclosureIndicator, action, eventTracking), atomInterface)
    }
}
