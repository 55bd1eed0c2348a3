/*
 * Turns a parsed point card response into the PointCardLayout the screen renders, replacing
 * missing values with empty strings, false, zero, default colors or default styles. mapToEntity
 * builds the card face, codes and screen flags itself. It hands each cell to mapComponent, each
 * code to mapCode and each tracking block to mapAnalytics. width and density pass unchanged to
 * mapComponent, and the object keeps no state beyond its font size constant.
 */
package li.yapp.sdk.features.point2.data

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle

/**
 * Maps the point card response. Sizes given for a 300 dp card are scaled by width (the card's
 * width over 300 dp) and density into pixels; font sizes are scaled by width only.
 */
object PointCardLayoutMapper {
    /**
     * Null when the response has no card.
     */
    fun mapToEntity(
        json: YLPointCardJSON,
        errorMessage: String,
        isCache: Boolean,
        width: Float,
        density: Float,
    ): PointCardLayout? {
        // Without a card the whole response is dropped, even when it carries groups, a background
        // or a login link.
        val card = json.card ?: return null
        // errorMessage and isCache come from the caller, not from the JSON. status is compared
        // exactly, so only "maintenance" or "demo" sets a flag, and a login without a type
        // defaults to "text/html".
        return PointCardLayout(
            entry = PointCardLayout.Entry(
                appearance = EntryAppearance(
                    imageUrl = card.imageUrl.orEmpty(),
                    blur = card.blur ?: false,
                    glitter = card.glitter ?: false,
                ),
                barcodeContent = PointCardLayout.BarcodeContent(BarcodeAppearance(card.codeCornerRadius ?: 0f)),
                cardDesign = if (card.design == "landscape") CardDesign.LANDSCAPE else CardDesign.PORTRAIT,
            ),
            barcode = mapCode(card.code),
            qrCode = mapCode(card.qrCode),
            groups = json.groups.orEmpty().map { group ->
                PointCardLayout.Group(group.components.orEmpty().map { mapComponent(it, width, density) })
            },
            backgroundImages = json.background?.images.orEmpty(),
            backgroundVideoUrl = json.background?.videoUrl.orEmpty(),
            isAuthenticated = json.authentication,
            authenticationInfo = PointCardLayout.AuthenticationInfo(
                loginUrl = json.login?.url.orEmpty(),
                mimeType = json.login?.type ?: "text/html",
            ),
            errorMessage = errorMessage,
            isCache = isCache,
            isMaintenance = json.status == "maintenance",
            isDemo = json.status == "demo",
            isBrightnessHigh = json.brightness ?: false,
            eventTracking = mapAnalytics(json.analytics),
        )
    }

    private fun mapComponent(component: YLPointCardJSON.Component, width: Float, density: Float): PointCardLayout.Component {
        // Example: a 10 dp margin with width 1.2 (a 360 dp card) and density 2.0 gives 10 × 1.2 ×
        // 2.0 = 24 px. toInt truncates toward zero, and a missing size gives 0.
        fun px(dp: Float?) = ((dp ?: 0f) * width * density).toInt()
        // An unknown or missing align falls back to START, and an unreadable color falls back to
        // black. Font size is scaled by width only, so a missing size becomes 14 × 1.2 = 16.8 at
        // width 1.2.
        val textAppearance = TextAppearance(
            align = when (component.align) {
                "center" -> Gravity.CENTER_HORIZONTAL
                "right" -> Gravity.END
                else -> Gravity.START
            },
            color = parseColor(component.textColor, Color.BLACK),
            size = (component.fontSize ?: DEFAULT_FONT_SIZE) * width,
            style = if (component.bold == true) Typeface.BOLD else Typeface.NORMAL,
        )
        // Only margin and padding go through px, each giving the same value on all four sides of
        // its Rect. Corner radius and elevation are passed on as given.
        val componentAppearance = ComponentAppearance(
            color = parseColor(component.backgroundColor, Color.TRANSPARENT),
            cornerRadius = component.cornerRadius ?: 0f,
            elevation = component.elevation ?: 0f,
            margin = px(component.margin).let { Rect(it, it, it, it) },
            padding = px(component.padding).let { Rect(it, it, it, it) },
            imageUrl = component.imageUrl.orEmpty(),
        )
        val link = PointCardLayout.Link(
            url = component.link?.url.orEmpty(),
            mimeType = component.link?.type.orEmpty(),
            style = LinkStyle.fromApiString(component.link?.style),
        )
        val eventTracking = mapAnalytics(component.analytics)
        // Only "point" and "image" are matched exactly; any other type, including a missing one,
        // becomes a text cell. A point cell's unit size falls back to the cell's font size, then
        // to 14, before scaling.
        return when (component.type) {
            "point" -> PointCardLayout.PointComponent(
                component.text.orEmpty(),
                textAppearance,
                componentAppearance,
                link,
                eventTracking,
                unit = component.unit.orEmpty(),
                unitFontSize = (component.unitFontSize ?: component.fontSize ?: DEFAULT_FONT_SIZE) * width,
                hasAnimation = component.animation ?: false,
            )
            "image" -> PointCardLayout.ImageComponent(componentAppearance, link, eventTracking)
            else -> PointCardLayout.TextComponent(
                component.text.orEmpty(),
                textAppearance,
                componentAppearance,
                link,
                eventTracking,
            )
        }
    }

    private fun mapCode(code: YLPointCardJSON.Code?): PointCardLayout.Barcode {
        val text = code?.text.orEmpty()
        // Empty or missing text yields UNKNOWN without looking at the type. The code text stays
        // visible unless show_text is false.
        return PointCardLayout.Barcode(
            pinCode = text,
            type = if (text.isEmpty()) CodeType.UNKNOWN else apiStringToCodeType(code?.type.orEmpty(), text),
            pinCodeVisibility = code?.showText ?: true,
        )
    }

    /**
     * A missing analytics block gives tracking with three empty strings.
     */
    private fun mapAnalytics(analytics: YLPointCardJSON.Analytics?) = PointCardLayout.EventTracking(
        category = analytics?.category.orEmpty(),
        action = analytics?.action.orEmpty(),
        label = analytics?.label.orEmpty(),
    )

    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot read. That case returns
     * the fallback, as do an empty or null value.
     */
    private fun parseColor(value: String?, fallback: Int): Int =
        value?.takeIf { it.isNotEmpty() }?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: fallback

    private const val DEFAULT_FONT_SIZE = 14f
}
