/*
 * Converts nullable appearance JSON into entity appearance values. Every converter accepts a null
 * receiver and returns defaults, so mappers can chain json.appearance?.x without checks. Colors go
 * through toColorOr and dp sizes through dpToPx, which uses the application's display metrics.
 * Nested converters reuse the simpler ones: buttons build on text and shape, and bottom sheets
 * build on text and button.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * Parses "#RRGGBB" or "#AARRGGBB"; anything else gives the fallback.
 */
internal fun String?.toColorOr(fallback: Int): Int =
    this?.takeIf { it.isNotEmpty() }?.let {
        // Color.parseColor throws IllegalArgumentException on strings it cannot read. The catch
        // turns that into null so the elvis below picks the fallback; for example, "#12345" gives
        // the fallback instead of crashing.
        try {
            Color.parseColor(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    } ?: fallback

/**
 * Multiplies by the screen density and truncates toward zero, with null treated as 0. At density
 * 2.0, 1.5 dp gives 3 px and 1.3 dp gives 2 px.
 */
internal fun Application.dpToPx(dp: Float?): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp ?: 0f, resources.displayMetrics).toInt()

/**
 * The size is passed through in its JSON units, not converted to pixels. The weight match is
 * case-sensitive, so "Bold" gives normal weight.
 */
internal fun FormLayoutInfoJSON.TextAppearanceJSON?.toTextAppearance(defaultSize: Float = 14f): TextAppearance =
    TextAppearance(
        color = this?.color.toColorOr(Color.BLACK),
        size = this?.size ?: defaultSize,
        weight = if (this?.weight == "bold") TextAppearance.Weight.Bold else TextAppearance.Weight.Normal,
        align = when (this?.align) {
            "center" -> TextAppearance.Align.Center
            "right" -> TextAppearance.Align.Right
            else -> TextAppearance.Align.Left
        },
    )

/**
 * The corner radius is truncated to whole pixels before becoming a Float. At density 2.0, 1.3 dp
 * gives 2.0, not 2.6.
 */
internal fun FormLayoutInfoJSON.ShapeJSON?.toShape(application: Application): BackgroundShapeAppearance =
    BackgroundShapeAppearance(
        color = this?.color.toColorOr(Color.TRANSPARENT),
        borderColor = this?.borderColor.toColorOr(Color.TRANSPARENT),
        borderWidth = application.dpToPx(this?.borderWidth),
        cornerRadius = application.dpToPx(this?.cornerRadius).toFloat(),
    )

/**
 * The text style uses the default size of 14. A blank URL is skipped rather than parsed into an
 * empty Uri.
 */
internal fun FormLayoutInfoJSON.ButtonJSON?.toButton(application: Application): ButtonAppearance =
    ButtonAppearance(
        text = this?.text.toTextAppearance(),
        background = this?.background.toShape(application),
        iconUrl = this?.iconUrl?.takeIf { it.isNotEmpty() }?.let(Uri::parse),
        isSmallText = this?.smallText ?: false,
    )

/**
 * A null appearance or a missing margin gives zero pixels.
 */
internal fun FormLayoutInfoJSON.ComponentAppearanceJSON?.toMargin(application: Application): MarginAppearance =
    MarginAppearance(
        vertical = application.dpToPx(this?.marginVertical),
        horizontal = application.dpToPx(this?.marginHorizontal),
    )

/**
 * One padding value is converted once and used for all four sides.
 */
internal fun FormLayoutInfoJSON.ComponentAppearanceJSON?.toPadding(application: Application): PaddingAppearance =
    application.dpToPx(this?.padding).let { PaddingAppearance(it, it, it, it) }

/**
 * Falls back to a white icon on red, over a transparent error background when none is given.
 */
internal fun FormLayoutInfoJSON.ComponentAppearanceJSON?.toError(application: Application): ErrorAppearance =
    ErrorAppearance(
        iconColor = this?.errorIconColor.toColorOr(Color.WHITE),
        iconBackgroundColor = this?.errorIconBackgroundColor.toColorOr(Color.RED),
        background = this?.errorBackground.toShape(application),
    )

/**
 * The empty-state text and button follow the same defaults as any other text and button.
 */
internal fun FormLayoutInfoJSON.BottomSheetJSON?.toBottomSheet(application: Application): BottomSheetAppearance =
    BottomSheetAppearance(
        backgroundColor = this?.backgroundColor.toColorOr(Color.WHITE),
        text = this?.text.toTextAppearance(),
        checkColor = this?.checkColor.toColorOr(Color.BLACK),
        empty = BottomSheetAppearance.Empty(
            text = this?.emptyText.toTextAppearance(),
            button = this?.emptyButton.toButton(application),
        ),
    )
