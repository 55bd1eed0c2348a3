/*
 * The caller passes the appearance map of one block and the class it wants; the mapper reads the
 * box values shared by all blocks once, then picks the matching class and fills the fields of that
 * class. Keys absent from the map fall back to the readers' neutral values or to the defaults
 * given here, so a block with no properties still gets an appearance. Text, button, border,
 * background and image parts are handed to the injected mappers under key prefixes such as
 * "item.text".
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.core.domain.util.Ratio

/**
 * Builds block appearances; returns null for any other appearance class. The block's own box is
 * read from the top-level keys, the parts that belong to its item from keys under "item".
 */
class BlockAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val buttonAppearanceMapper: ButtonAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper
) {
    /**
     * The six shared values are read for every class, including a class with no branch, where they
     * are discarded and null is returned.
     */
    fun mapToAppearance(values: Map<String, String>, klazz: KClass<out Appearance>): Appearance? {
        // Reads "background.color" and "background.image" through the background mapper.
        val background = backgroundAppearanceMapper.mapToBackground(values, "background")
        val border = borderAppearanceMapper.mapToBorder(values, "border")
        // Margin and padding each read four keys, e.g. "margin.left" to "margin.bottom"; a missing
        // side is 0 dp.
        val margin = values.rectDp("margin")
        val padding = values.rectDp("padding")
        val cornerRadius = values.dp("corner_radius")
        val elevation = values.dp("elevation")
        return when (klazz) {
            // Only the exact value "full" for button_width gives FULL; any other value or none
            // gives CONTENT. The button's own look is read under "item".
            ButtonBlockAppearance::class -> ButtonBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                buttonAlignment = values.horizontalAlignment("button_alignment"),
                buttonWidthSetting = if (values["button_width"] == "full") {
                    ButtonBlockAppearance.ButtonWidthSetting.FULL
                } else {
                    ButtonBlockAppearance.ButtonWidthSetting.CONTENT
                },
                button = buttonAppearanceMapper.mapToButton(values, "item")
            )
            // A missing item.width_fraction gives 1, animation.auto_scroll_delay 3 and
            // animation.transition_duration 0.3, while the other numbers default to 0. A
            // pagination image stays null when its key is absent, but an empty value gives
            // Uri.EMPTY rather than null.
            CarouselBlockAppearance::class -> CarouselBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                itemWidthFraction = values.float("item.width_fraction", 1f),
                itemDividerWidth = values.float("item.divider_width"),
                loopEnabled = values.boolean("loop_enabled"),
                animationSettings = CarouselBlockAppearance.AnimationSettings(
                    autoScrollEnabled = values.boolean("animation.auto_scroll_enabled"),
                    autoScrollDelay = values.float("animation.auto_scroll_delay", 3f),
                    transitionDuration = values.float("animation.transition_duration", 0.3f),
                    scaleEnabled = values.boolean("animation.scale_enabled")
                ),
                paginationControl = CarouselBlockAppearance.PaginationControl(
                    hidden = values.boolean("pagination_control.hidden"),
                    leftImageUri = values["pagination_control.left_image"]?.let { values.uri("pagination_control.left_image") },
                    rightImageUri = values["pagination_control.right_image"]?.let { values.uri("pagination_control.right_image") },
                    size = values.dp("pagination_control.size"),
                    offset = values.dp("pagination_control.offset")
                ),
                indicator = CarouselBlockAppearance.Indicator(
                    hidden = values.boolean("indicator.hidden"),
                    position = if (values["indicator.position"] == "bottom") {
                        // Only "bottom" places the indicator below the items; any other value or
                        // none gives OVERLAP.
                        CarouselBlockAppearance.Indicator.Position.BOTTOM
                    } else {
                        CarouselBlockAppearance.Indicator.Position.OVERLAP
                    },
                    offset = values.dp("indicator.offset"),
                    shape = if (values["indicator.shape"] == "line") {
                        // Only "line" gives LINE, otherwise CIRCLE; the circle and line sizes are
                        // all read whatever the shape.
                        CarouselBlockAppearance.Indicator.Shape.LINE
                    } else {
                        CarouselBlockAppearance.Indicator.Shape.CIRCLE
                    },
                    color = values.color("indicator.color"),
                    activeColor = values.color("indicator.active_color"),
                    circleSize = values.dp("indicator.circle_size"),
                    circleGapX = values.dp("indicator.circle_gap_x"),
                    lineWidth = values.dp("indicator.line_width"),
                    lineHeight = values.dp("indicator.line_height"),
                    lineRounded = values.boolean("indicator.line_rounded"),
                    lineGapX = values.dp("indicator.line_gap_x")
                )
            )
            // column_count is read as a float and then truncated, so "2.7" gives 2 columns and a
            // missing key gives 1.
            GridBlockAppearance::class -> GridBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                // At least one column, so the grid layout never divides by zero.
                columnCount = values.int("column_count", 1).coerceAtLeast(1),
                dividerWidth = values.dp("divider.width"),
                dividerHeight = values.dp("divider.height")
            )
            // The width fraction defaults to 1 as in the carousel, but the divider is read here as
            // dp where the carousel keeps a plain float.
            HorizontalScrollBlockAppearance::class -> HorizontalScrollBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                itemWidthFraction = values.float("item.width_fraction", 1f),
                dividerWidth = values.dp("item.divider_width")
            )
            // The parts shown when not logged in are read under "item.no_login", e.g. the first
            // button from keys under "item.no_login.button1".
            PointCardBlockAppearance::class -> PointCardBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                errorTextColor = values.color("item.error_text_color"),
                noLoginText = textAppearanceMapper.mapToText(values, "item.no_login.text"),
                noLoginButton1 = buttonAppearanceMapper.mapToButton(values, "item.no_login.button1"),
                noLoginButton2 = buttonAppearanceMapper.mapToButton(values, "item.no_login.button2")
            )
            // The title text is read from keys under "item.text".
            TitleBlockAppearance::class -> TitleBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                text = textAppearanceMapper.mapToText(values, "item.text")
            )
            // The title uses the same "item.text" prefix as TitleBlockAppearance, and the button
            // reads its keys under "item.button".
            TitleButtonBlockAppearance::class -> TitleButtonBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                gap = values.dp("item.gap"),
                title = textAppearanceMapper.mapToText(values, "item.text"),
                button = buttonAppearanceMapper.mapToButton(values, "item.button")
            )
            // A missing aspect ratio gives 16 by 9; the item's own background, corners and
            // elevation are read under "item", apart from the block's box.
            VideoBlockAppearance::class -> VideoBlockAppearance(
                background = background,
                border = border,
                margin = margin,
                padding = padding,
                cornerRadius = cornerRadius,
                elevation = elevation,
                itemBackground = backgroundAppearanceMapper.mapToBackground(values, "item.background"),
                itemCornerRadius = values.dp("item.corner_radius"),
                itemElevation = values.dp("item.elevation"),
                videoAspectRatio = Ratio(
                    values.float("item.aspect_ratio.width", 16f),
                    values.float("item.aspect_ratio.height", 9f)
                ),
                videoRepeatEnabled = values.boolean("item.repeat_enabled"),
                placeholder = imageAppearanceMapper.mapToImage(values, "item.placeholder"),
                fullScreenButtonHidden = values.boolean("item.full_screen_button_hidden"),
                soundButtonHidden = values.boolean("item.sound_button_hidden")
            )
            else -> null
        }
    }
}
