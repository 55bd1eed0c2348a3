/*
 * Turns a flat map of string keys and values into a Button appearance, reading each field from
 * key(prefix, name) and handing the nested background, border and text parts to their own mappers
 * under sub-prefixes. The horizontalAlignment extension below is also used by ItemAppearanceMapper
 * for the point text alignment.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * Reads a button appearance under [prefix]; the icon goes to the end only for "end".
 */
class ButtonAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper
) {
    /**
     * Each field is read on its own from the same map, so the order of the arguments does not
     * matter. The icon position test is exact, case-sensitive equality: a missing key or a value
     * such as "End" gives START.
     */
    fun mapToButton(values: Map<String, String>, prefix: String): Button = Button(
        background = backgroundAppearanceMapper.mapToBackground(values, key(prefix, "background")),
        border = borderAppearanceMapper.mapToBorder(values, key(prefix, "border")),
        margin = values.rectDp(key(prefix, "margin")),
        padding = values.rectDp(key(prefix, "padding")),
        cornerRadius = values.dp(key(prefix, "corner_radius")),
        elevation = values.dp(key(prefix, "elevation")),
        gap = values.dp(key(prefix, "gap")),
        text = textAppearanceMapper.mapToText(values, key(prefix, "text")),
        textHidden = values.boolean(key(prefix, "text_hidden")),
        iconHidden = values.boolean(key(prefix, "icon_hidden")),
        iconPosition = if (values[key(prefix, "icon_position")] == "end") Button.IconPosition.END else Button.IconPosition.START,
        align = values.horizontalAlignment(key(prefix, "align"))
    )
}

/** "center" and "right" are read as such; anything else is left. */
internal fun Map<String, String>.horizontalAlignment(key: String): HorizontalAlignment = when (this[key]) {
    "center" -> HorizontalAlignment.Center
    "right" -> HorizontalAlignment.Right
    else -> HorizontalAlignment.Left
}
