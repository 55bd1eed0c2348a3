/*
 * Draws an item that holds only an image, inside an AtomContainer that applies the blueprint's
 * background, border, margin, padding, corner radius and elevation. The image is given the
 * blueprint's imageViewMargin. When the action has a destination, a tap sends a LinkAction with
 * the action and tracking to the AtomInterface. Otherwise onClick is null.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.tooling.preview.Preview

/**
 * 画像だけのアイテム
 */
@Composable
fun ImageItemA(
    modifier: Modifier,
    blueprint: ImageItemAViewBlueprint,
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
        // The only child. It fills the container's width, and the imageViewMargin is passed to
        // AtomImage as an argument instead of being chained on the Modifier.
        AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin)
    }
}

/**
 * Each item file's preview carries this same JVM name. Separate file classes keep them apart.
 */
@Preview
@Composable
@JvmName("Preview")
fun PreviewImageItemA() {
    // The sample fields are reachable unqualified in this block.
    with(ItemPreviewSamples) {
        // Built by position. Every RectDp argument reuses rect, and the no-op atomInterface drops
        // taps.
        ImageItemA(Modifier, ImageItemAViewBlueprint(imageUri, image, rect, rect, rect, elevation, background, border, cornerRadius, action, eventTracking), atomInterface)
    }
}
