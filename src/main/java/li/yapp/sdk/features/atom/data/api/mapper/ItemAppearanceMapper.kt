/*
 * Builds item appearances from one flat map of string values. Fields common to all item kinds,
 * plus the point-card point and accessory text parts, are read once up front. A when on the
 * requested class then picks the constructor and adds that kind's own image, text, margin and
 * indicator fields. Sub-objects come from the injected background, border, image, text and
 * disclosure indicator mappers, each given a key prefix. LayoutAppearanceMapper calls this last in
 * its chain, so a null here ends in its IllegalArgumentException.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * Builds item appearances; returns null for any other appearance class. Keys are read from the
 * item's own appearance, without a prefix.
 */
class ItemAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val disclosureIndicatorAppearanceMapper: DisclosureIndicatorAppearanceMapper
) {
    /**
     * Every value above the when is computed on each call, even when klazz matches no branch and
     * null is returned. The point and accessory parts are built for every item kind, though only
     * the two point card layouts use them.
     */
    fun mapToAppearance(values: Map<String, String>, klazz: KClass<out Appearance>): Appearance? {
        // Read under the "background" and "border" prefixes and passed unchanged to whichever
        // branch is chosen.
        val background = backgroundAppearanceMapper.mapToBackground(values, "background")
        val border = borderAppearanceMapper.mapToBorder(values, "border")
        // These six shared values go to every constructor below, so changing one of their keys
        // here changes it for all item kinds at once.
        val margin = values.rectDp("margin")
        val padding = values.rectDp("padding")
        val cornerRadius = values.dp("corner_radius")
        val elevation = values.dp("elevation")
        // Point text alignment uses horizontalAlignment: "center" and "right" are kept, and
        // anything else, including a missing "point.alignment", gives Left.
        val pointText = PointCardItemAppearance.PointText(
            alignment = values.horizontalAlignment("point.alignment"),
            text = textAppearanceMapper.mapToText(values, "point.text"),
            unitText = textAppearanceMapper.mapToText(values, "point.unit_text"),
            margin = values.rectDp("point.margin")
        )
        // Accessory text has the same box fields as the item itself, background through elevation,
        // but every key sits under "accessory.", so setting "margin" does not move the accessory
        // box.
        val accessoryText = PointCardItemAppearance.AccessoryText(
            background = backgroundAppearanceMapper.mapToBackground(values, "accessory.background"),
            border = borderAppearanceMapper.mapToBorder(values, "accessory.border"),
            margin = values.rectDp("accessory.margin"),
            padding = values.rectDp("accessory.padding"),
            cornerRadius = values.dp("accessory.corner_radius"),
            elevation = values.dp("accessory.elevation"),
            text = textAppearanceMapper.mapToText(values, "accessory.text")
        )
        // Branches match the class exactly by KClass equality; any class not listed falls to null.
        return when (klazz) {
            // Card A: text position uses verticalAlignment, so "center" and "bottom" are kept and
            // any other value gives Top. The image keeps ImageAppearanceMapper's defaults, so with
            // no aspect ratio keys under the "image" prefix it is 4:3 at full width.
            CardAItemAppearance::class -> CardAItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                text = textAppearanceMapper.mapToText(values, "text"),
                textMargin = values.rectDp("text.margin"),
                textPosition = values.verticalAlignment("text.position"),
                overlayColor = OverlayColor(values.color("overlay.top_color"), values.color("overlay.bottom_color"))
            )
            // Card B differs from A in having two texts, each with its own margin key; one shared
            // "text.position" key, not one per text, sets textPosition.
            CardBItemAppearance::class -> CardBItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                textPosition = values.verticalAlignment("text.position"),
                overlayColor = OverlayColor(values.color("overlay.top_color"), values.color("overlay.bottom_color"))
            )
            // Card C adds a third text under its own "text3" prefix and margin. textPosition and
            // the overlay are read from the same keys as A and B, so one map styles any card kind
            // alike.
            CardCItemAppearance::class -> CardCItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                text3 = textAppearanceMapper.mapToText(values, "text3"),
                text3Margin = values.rectDp("text3.margin"),
                textPosition = values.verticalAlignment("text.position"),
                overlayColor = OverlayColor(values.color("overlay.top_color"), values.color("overlay.bottom_color"))
            )
            // Horizontal A: image position is END only for exactly "end"; a vertical value such as
            // "bottom" gives START. The disclosure indicator is read under "disclosure_indicator",
            // where a missing position key means no indicator.
            HorizontalAItemAppearance::class -> HorizontalAItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                imageMargin = values.rectDp("image.margin"),
                imagePosition = if (values["image.position"] == "end") HorizontalItemImagePosition.END else HorizontalItemImagePosition.START,
                text = textAppearanceMapper.mapToText(values, "text"),
                textMargin = values.rectDp("text.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Horizontal B is A with the single text replaced by text1 and text2, each with its
            // own margin key; the image and indicator keys are unchanged.
            HorizontalBItemAppearance::class -> HorizontalBItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                imageMargin = values.rectDp("image.margin"),
                imagePosition = if (values["image.position"] == "end") HorizontalItemImagePosition.END else HorizontalItemImagePosition.START,
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Horizontal C adds text3; the image, image position and indicator keys are the same
            // as in A and B.
            HorizontalCItemAppearance::class -> HorizontalCItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                imageMargin = values.rectDp("image.margin"),
                imagePosition = if (values["image.position"] == "end") HorizontalItemImagePosition.END else HorizontalItemImagePosition.START,
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                text3 = textAppearanceMapper.mapToText(values, "text3"),
                text3Margin = values.rectDp("text3.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Vertical A tests for "bottom" instead of "end": only exactly "bottom" gives BOTTOM,
            // and any other value, "end" included, gives TOP.
            VerticalAItemAppearance::class -> VerticalAItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                imageMargin = values.rectDp("image.margin"),
                imagePosition = if (values["image.position"] == "bottom") VerticalItemImagePosition.BOTTOM else VerticalItemImagePosition.TOP,
                text = textAppearanceMapper.mapToText(values, "text"),
                textMargin = values.rectDp("text.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Vertical B replaces the single text with text1 and text2; image and indicator
            // handling match Vertical A.
            VerticalBItemAppearance::class -> VerticalBItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                imageMargin = values.rectDp("image.margin"),
                imagePosition = if (values["image.position"] == "bottom") VerticalItemImagePosition.BOTTOM else VerticalItemImagePosition.TOP,
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Vertical C adds text3 with its own margin; otherwise it reads the same keys as
            // Vertical B.
            VerticalCItemAppearance::class -> VerticalCItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                imageMargin = values.rectDp("image.margin"),
                imagePosition = if (values["image.position"] == "bottom") VerticalItemImagePosition.BOTTOM else VerticalItemImagePosition.TOP,
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                text3 = textAppearanceMapper.mapToText(values, "text3"),
                text3Margin = values.rectDp("text3.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Vertical D has no image, so image keys in the map are ignored; it keeps two texts
            // and the disclosure indicator.
            VerticalDItemAppearance::class -> VerticalDItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Vertical E is D with a third text read under "text3".
            VerticalEItemAppearance::class -> VerticalEItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                text1 = textAppearanceMapper.mapToText(values, "text1"),
                text1Margin = values.rectDp("text1.margin"),
                text2 = textAppearanceMapper.mapToText(values, "text2"),
                text2Margin = values.rectDp("text2.margin"),
                text3 = textAppearanceMapper.mapToText(values, "text3"),
                text3Margin = values.rectDp("text3.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Image A carries only the shared box fields, the image and its margin; text and
            // indicator keys are ignored.
            ImageAItemAppearance::class -> ImageAItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                image = imageAppearanceMapper.mapToImage(values, "image"),
                imageMargin = values.rectDp("image.margin")
            )
            // Text A carries no image; its single text uses the "text" prefix, the same one the
            // card and other single-text items read.
            TextAItemAppearance::class -> TextAItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                text = textAppearanceMapper.mapToText(values, "text"),
                textMargin = values.rectDp("text.margin"),
                disclosureIndicator = disclosureIndicatorAppearanceMapper.mapToDisclosureIndicator(values, "disclosure_indicator")
            )
            // Video A reads its placeholder through ImageAppearanceMapper, whose own 4:3 default
            // applies under "placeholder", while the video ratio falls back to 16:9 per side: when
            // only the width key is present, the height still falls back to 9. Play type is
            // AutoPlay only for exactly "auto_play"; anything else gives None.
            VideoAItemAppearance::class -> VideoAItemAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                placeholder = imageAppearanceMapper.mapToImage(values, "placeholder"),
                videoAspectRatio = Ratio(values.float("aspect_ratio.width", 16f), values.float("aspect_ratio.height", 9f)),
                videoPlayType = if (values["play_type"] == "auto_play") VideoAItemAppearance.VideoPlayType.AutoPlay else VideoAItemAppearance.VideoPlayType.None
            )
            // Barcode layout: code size is Small for "small", Large for "large", and Medium for
            // anything else or a missing key. The pointText and accessoryText built before the
            // when are used here.
            PointCardItemAppearance.BarcodeLayout::class -> PointCardItemAppearance.BarcodeLayout(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                codeSize = when (values["code.size"]) {
                    "small" -> PointCardItemAppearance.Size.Small
                    "large" -> PointCardItemAppearance.Size.Large
                    else -> PointCardItemAppearance.Size.Medium
                },
                codeTextHidden = values.boolean("code.text_hidden"),
                pointText = pointText,
                accessoryText = accessoryText
            )
            // The QR code layout reads exactly the same keys as the barcode layout, so one map
            // yields either; only klazz decides which type is returned.
            PointCardItemAppearance.QRCodeLayout::class -> PointCardItemAppearance.QRCodeLayout(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                codeSize = when (values["code.size"]) {
                    "small" -> PointCardItemAppearance.Size.Small
                    "large" -> PointCardItemAppearance.Size.Large
                    else -> PointCardItemAppearance.Size.Medium
                },
                codeTextHidden = values.boolean("code.text_hidden"),
                pointText = pointText,
                accessoryText = accessoryText
            )
            else -> null
        }
    }
}
