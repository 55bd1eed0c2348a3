package li.yapp.sdk.model.gson.fragmented

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.Keep
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * Free layout (bio) response. Two responses are equal when their JSON is the same, so an
 * unchanged layout can be recognised.
 */
@Keep
class YLBioJSON {
    var feed: Feed = Feed()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YLBioJSON) return false
        return YLGsonUtil.gson().toJson(this) == YLGsonUtil.gson().toJson(other)
    }

    override fun hashCode(): Int = YLGsonUtil.gson().toJson(this).hashCode()

    @Keep
    class Feed : YLFeed<Entry>() {
        var analytics: YLAnalyticsEvent? = null
        var device: Device? = null
    }

    /**
     * Screen settings of the layout; brightness above 0 asks for full screen brightness.
     */
    @Keep
    class Device {
        var brightness: Int = 0
    }

    @Keep
    class Entry : YLEntry() {
        /**
         * The appearance read from the categories; set by [getCategoryAppearance].
         */
        @Transient
        var categoryAppearance: CategoryAppearance? = null

        /**
         * Reads the appearance from the categories on the first call and keeps it.
         */
        fun getCategoryAppearance(context: Context): CategoryAppearance =
            categoryAppearance ?: CategoryAppearance.parse(context, category).also {
                categoryAppearance = it
            }
    }

    /**
     * Colours, sizes (sp), styles and alignment of a cell's title (text) and body (detail text).
     */
    class CategoryAppearance(
        val backgroundColor: Int,
        val textColor: Int,
        val textFontSize: Float,
        val textFontStyle: Int,
        val textGravity: Int,
        val detailTextColor: Int,
        val detailTextFontSize: Float,
        val detailTextFontStyle: Int,
        val detailTextGravity: Int,
    ) {
        companion object {
            /**
             * Missing or unreadable values fall back to white background, black text, 15sp title,
             * 13sp body, normal style and start alignment.
             */
            fun parse(context: Context, categories: YLCategoryList): CategoryAppearance {
                fun value(key: String) = categories.getCategoryAppearance(context, key)
                fun color(key: String, default: Int) =
                    value(key)?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
                fun size(key: String, default: Float) = value(key)?.toFloatOrNull() ?: default
                fun style(key: String) = when (value(key)) {
                    "bold" -> Typeface.BOLD
                    "italic" -> Typeface.ITALIC
                    "bold-italic" -> Typeface.BOLD_ITALIC
                    else -> Typeface.NORMAL
                }
                fun gravity(key: String) = when (value(key)) {
                    "center" -> Gravity.CENTER
                    "right" -> Gravity.END or Gravity.CENTER_VERTICAL
                    else -> Gravity.START or Gravity.CENTER_VERTICAL
                }
                return CategoryAppearance(
                    backgroundColor = color("background-color", Color.WHITE),
                    textColor = color("text-color", Color.BLACK),
                    textFontSize = size("text-font-size", 15f),
                    textFontStyle = style("text-font-style"),
                    textGravity = gravity("text-alignment"),
                    detailTextColor = color("detailtext-color", Color.BLACK),
                    detailTextFontSize = size("detailtext-font-size", 13f),
                    detailTextFontStyle = style("detailtext-font-style"),
                    detailTextGravity = gravity("detailtext-alignment"),
                )
            }
        }
    }
}
