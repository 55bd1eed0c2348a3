/*
 * Renders an item of two stacked texts with no image. VerticalItemD wraps everything in
 * AtomContainer, which receives the blueprint's background, border, margin, padding, corner radius
 * and elevation. The container gets a click handler only when blueprint.action.hasAction is true,
 * and a tap then sends a LinkAction with the action and its event tracking to the AtomInterface.
 * Inside, VerticalItemContentLayout gets an empty image slot, the disclosure indicator appearance,
 * the first text's top margin as top padding, the second text's bottom margin as bottom padding,
 * and a Column holding both texts. PreviewVerticalItemD draws the item with sample values.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.tooling.preview.Preview

/**
 * テキストを縦に並べるアイテム
 */
@Composable
fun VerticalItemD(
    modifier: Modifier,
    blueprint: VerticalItemDViewBlueprint,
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
        // Without an image only the texts and the indicator are laid out.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            imagePosition = VerticalItemImagePosition.TOP,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            topPadding = blueprint.textView1Margin.top.composeDp,
            bottomPadding = blueprint.textView2Margin.bottom.composeDp,
            imageContent = {},
            textContent = {
                Column(Modifier.fillMaxWidth().wrapContentHeight()) {
                    // Texts stack in blueprint order, and each fills the column width with its own
                    // margin rect as padding, so the space between two texts comes from both of
                    // their margins.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
                    // The last text's bottom margin is also what the layout receives as
                    // bottomPadding, so if another text is added below, that argument must follow
                    // it, as VerticalItemE does.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
                }
            }
        )
    }
}

/**
 * Design-time preview only; JvmName gives the compiled JVM method the name Preview.
 */
@Preview
@Composable
@JvmName("Preview")
fun PreviewVerticalItemD() {
    // with puts the members of ItemPreviewSamples, such as text, rect and atomInterface, in scope
    // without qualification.
    with(ItemPreviewSamples) {
        // The blueprint is built from positional arguments, so they must follow its constructor
        // order, and one sample rect fills every margin and padding slot.
        VerticalItemD(Modifier, VerticalItemDViewBlueprint("Title", text, rect, "Subtitle", text, rect, rect, rect, elevation, background, border, cornerRadius, disclosureIndicator, action, eventTracking), atomInterface)
    }
}
