/*
 * Draws a card whose image spans the card's width, with two texts placed over it by textPosition
 * and tinted by overlayColor. Every visual value is read from the CardItemBViewBlueprint. The only
 * thing sent back is a LinkAction event, carrying the blueprint's action and tracking, which goes
 * to the AtomInterface on tap. The container's own padding is RectDp.EMPTY, and the blueprint's
 * padding goes to CardItemTextContainer instead, so it insets the texts and not the image.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.util.CardItemTextContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.tooling.preview.Preview

/**
 * 画像の上にテキストを重ねるカード型のアイテム
 *
 * The item padding is applied around the texts only, so the image fills the card.
 */
@Composable
fun CardItemB(
    modifier: Modifier,
    blueprint: CardItemBViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The whole item is clickable only when its action has a destination.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = if (blueprint.action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.actionEventTracking)) }
        } else null,
    ) {
        // Emitted before the text container, and called with no margin argument, so nothing here
        // insets the image from the card's edges.
        AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance)
        // The texts lie over the image, placed by textPosition.
        CardItemTextContainer(blueprint.textPosition, blueprint.overlayColor, blueprint.padding) {
            // Each text gets its own margin through the padding extension on RectDp, chained after
            // the width and height rules. Text1 is emitted before text2.
            AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
            AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
        }
    }
}

/**
 * Each item file's preview gets the JVM name Preview. The names don't clash because every Kotlin
 * file compiles to its own facade class.
 */
@Preview
@Composable
@JvmName("Preview")
fun PreviewCardItemB() {
    // The with block brings the sample values (imageUri, text, rect and the rest) into scope by
    // their bare names.
    with(ItemPreviewSamples) {
        // The blueprint is built by position, so the arguments must follow its constructor's
        // parameter order. The one rect sample (8.dp on every side) fills each RectDp slot.
        CardItemB(Modifier, CardItemBViewBlueprint(imageUri, image, "Title", text, "Subtitle", text, rect, rect, VerticalAlignment.Bottom, rect, rect, elevation, background, border, cornerRadius, overlayColor, action, eventTracking), atomInterface)
    }
}
