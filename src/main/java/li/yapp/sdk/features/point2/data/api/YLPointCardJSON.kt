/*
 * Gson model of the point card response, each property bound to its snake_case key by
 * @SerializedName and kept by @Keep so reflection still finds the names after shrinking. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor. As a result,
 * keys absent from the response stay null, or false for authentication.
 */
package li.yapp.sdk.features.point2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Point card response. Sizes are in dp of a card 300 dp wide; colors are "#RRGGBB" or
 * "#AARRGGBB". authentication is false when the member must sign in at login.url first.
 */
@Keep
data class YLPointCardJSON(
    @SerializedName("authentication") val authentication: Boolean = false,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("brightness") val brightness: Boolean? = null,
    @SerializedName("login") val login: Link? = null,
    @SerializedName("card") val card: Card? = null,
    @SerializedName("background") val background: Background? = null,
    @SerializedName("groups") val groups: List<Group>? = null,
    @SerializedName("analytics") val analytics: Analytics? = null,
) {
    /**
     * A design of "landscape" selects the landscape card; any other value, or none, gives
     * portrait. A missing code_corner_radius becomes 0.
     */
    @Keep
    data class Card(
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("blur") val blur: Boolean? = null,
        @SerializedName("glitter") val glitter: Boolean? = null,
        @SerializedName("design") val design: String? = null,
        @SerializedName("code") val code: Code? = null,
        @SerializedName("qr_code") val qrCode: Code? = null,
        @SerializedName("code_corner_radius") val codeCornerRadius: Float? = null,
    )

    /**
     * Shared by the barcode and the QR code. Empty or missing text makes the code UNKNOWN, and a
     * missing show_text leaves the text visible.
     */
    @Keep
    data class Code(
        @SerializedName("type") val type: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("show_text") val showText: Boolean? = null,
    )

    @Keep
    data class Background(
        @SerializedName("images") val images: List<String>? = null,
        @SerializedName("video_url") val videoUrl: String? = null,
    )

    /**
     * A missing components list maps to an empty group.
     */
    @Keep
    data class Group(
        @SerializedName("components") val components: List<Component>? = null,
    )

    /**
     * A type of "point" or "image" picks that cell, and anything else gives a text cell. unit,
     * unit_font_size and animation are read only for point cells, and image cells ignore the text
     * fields.
     */
    @Keep
    data class Component(
        @SerializedName("type") val type: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("unit") val unit: String? = null,
        @SerializedName("unit_font_size") val unitFontSize: Float? = null,
        @SerializedName("animation") val animation: Boolean? = null,
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("font_size") val fontSize: Float? = null,
        @SerializedName("align") val align: String? = null,
        @SerializedName("bold") val bold: Boolean? = null,
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("corner_radius") val cornerRadius: Float? = null,
        @SerializedName("elevation") val elevation: Float? = null,
        @SerializedName("margin") val margin: Float? = null,
        @SerializedName("padding") val padding: Float? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("link") val link: Link? = null,
        @SerializedName("analytics") val analytics: Analytics? = null,
    )

    /**
     * Used both for the top-level login and for cell links. style is read only for cell links,
     * where an unknown value means NONE.
     */
    @Keep
    data class Link(
        @SerializedName("url") val url: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("style") val style: String? = null,
    )

    /**
     * Appears on the response and on each cell; missing fields become empty strings.
     */
    @Keep
    data class Analytics(
        @SerializedName("category") val category: String? = null,
        @SerializedName("action") val action: String? = null,
        @SerializedName("label") val label: String? = null,
    )
}
