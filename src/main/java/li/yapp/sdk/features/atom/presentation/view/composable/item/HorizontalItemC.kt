/*
 * Lays out an image beside a column of three texts, inside an AtomContainer that carries the
 * blueprint's background, border, margin, padding, corner radius and elevation.
 * HorizontalItemContentLayout arranges image, texts and disclosure indicator, with the image's
 * widthFraction as weight and the blueprint's imagePosition. Only the outermost text margins reach
 * the layout: text1's top and text3's bottom. Each text still applies its whole margin itself.
 * When the action has a destination, a tap sends a LinkAction with the action and its tracking to
 * the AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition

/**
 * 画像とテキストを横に並べるアイテム
 */
@Composable
fun HorizontalItemC(
    modifier: Modifier,
    blueprint: HorizontalItemCViewBlueprint,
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
        // The layout's paddingTop and paddingBottom are taken from text1's top and text3's bottom.
        // With the preview's 8.dp rect these are 8.dp each. Text2's margin never reaches the
        // layout.
        HorizontalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            weight = blueprint.imageAppearance.widthFraction,
            imagePosition = blueprint.imagePosition,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            paddingTop = blueprint.textView1Margin.top.composeDp,
            paddingBottom = blueprint.textView3Margin.bottom.composeDp,
            imageContent = {
                AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin)
            },
            textContent = {
                Column(Modifier.fillMaxWidth().wrapContentHeight()) {
                    // The Column stacks text1, text2 and text3 in this order. Each text is inset
                    // by its own margin via the RectDp padding extension.
                    AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
                    // Text2's whole margin, top and bottom included, only spaces it between its
                    // neighbours. None of it is passed to the layout.
                    AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
                    // Text3 is the last text, so its bottom margin is the one passed above as
                    // paddingBottom. That source must move if another text is added after it.
                    AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView3Margin), blueprint.text3Appearance, blueprint.text3)
                }
            }
        )
    }
}

/**
 * The shared JVM name Preview is allowed because each file is compiled to a separate class.
 */
@Preview
@Composable
@JvmName("Preview")
fun PreviewHorizontalItemC() {
    // ItemPreviewSamples members are in scope by bare name here.
    with(ItemPreviewSamples) {
        // Positional arguments that must follow the constructor order. The three strings share one
        // text appearance, and each RectDp slot reuses rect.
        HorizontalItemC(Modifier, HorizontalItemCViewBlueprint(imageUri, image, rect, HorizontalItemImagePosition.START, "Title", text, rect, "Subtitle", text, rect, "Caption", text, rect, rect, rect, elevation, background, border, cornerRadius, disclosureIndicator, action, eventTracking), atomInterface)
    }
}
