/*
 * Reads one text style (font, line count and alignment) from flat key-value settings, with every
 * key built from a caller-given prefix so the same settings map can hold several texts.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * Reads the font under "[prefix].font", "[prefix].line_count" and "[prefix].align"
 * ("start", "center" or "end"; anything else is start).
 */
class TextAppearanceMapper {
    /**
     * The alignment is read as the raw map entry, and the match is case-sensitive. A missing entry
     * (null) or a value such as "Center" both end in START.
     */
    fun mapToText(values: Map<String, String>, prefix: String): Text = Text(
        font = Font(
            color = values.color(key(prefix, "font.color")),
            size = values.sp(key(prefix, "font.size")),
            typeface = values.int(key(prefix, "font.typeface"))
        ),
        lineCount = values.int(key(prefix, "line_count")),
        align = when (values[key(prefix, "align")]) {
            "center" -> Text.Align.CENTER
            "end" -> Text.Align.END
            else -> Text.Align.START
        }
    )
}
