package li.yapp.sdk.features.point2.domain.entity

import android.view.View
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle

/**
 * A point card: the card face with the member code, up to three groups of cells and the screen
 * around it.
 * authenticationInfo is where the member signs in when isAuthenticated is false. isCache marks a
 * layout read from the last good response because the request failed.
 */
data class PointCardLayout(
    val entry: Entry,
    val barcode: Barcode,
    val qrCode: Barcode,
    val groups: List<Group>,
    val backgroundImages: List<String>,
    val backgroundVideoUrl: String,
    val isAuthenticated: Boolean,
    val authenticationInfo: AuthenticationInfo,
    val errorMessage: String,
    val isCache: Boolean,
    val isMaintenance: Boolean,
    val isDemo: Boolean,
    val isBrightnessHigh: Boolean,
    val eventTracking: EventTracking,
) {
    data class Entry(
        val appearance: EntryAppearance,
        val barcodeContent: BarcodeContent,
        val cardDesign: CardDesign,
    )

    data class BarcodeContent(
        val appearance: BarcodeAppearance,
    )

    data class Barcode(
        val pinCode: String,
        val type: CodeType,
        val pinCodeVisibility: Boolean,
    )

    data class Group(
        val components: List<Component>?,
    )

    /**
     * One cell below the card.
     */
    sealed class Component(
        val text: String,
        val textAppearance: TextAppearance,
        val componentAppearance: ComponentAppearance,
        val link: Link,
        val eventTracking: EventTracking,
    ) {
        val hasText: Boolean
            get() = text.isNotEmpty()

        val textVisibility: Int
            get() = if (hasText) View.VISIBLE else View.GONE
    }

    class TextComponent(
        text: String,
        textAppearance: TextAppearance,
        componentAppearance: ComponentAppearance,
        link: Link,
        eventTracking: EventTracking,
    ) : Component(text, textAppearance, componentAppearance, link, eventTracking)

    /**
     * A cell showing points: the number counts up when hasAnimation is set, followed by the unit.
     */
    class PointComponent(
        text: String,
        textAppearance: TextAppearance,
        componentAppearance: ComponentAppearance,
        link: Link,
        eventTracking: EventTracking,
        val unit: String,
        val unitFontSize: Float,
        val hasAnimation: Boolean,
    ) : Component(text, textAppearance, componentAppearance, link, eventTracking)

    class ImageComponent(
        componentAppearance: ComponentAppearance,
        link: Link,
        eventTracking: EventTracking,
    ) : Component("", TextAppearance(0, 0, 0f, 0), componentAppearance, link, eventTracking)

    data class Link(
        val url: String,
        val mimeType: String,
        val style: LinkStyle,
    )

    data class AuthenticationInfo(
        val loginUrl: String,
        val mimeType: String,
    )

    data class EventTracking(
        val category: String,
        val action: String,
        val label: String,
    )
}
