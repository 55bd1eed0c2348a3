/*
 * Gson model of a widget feed response, holding a list of entries, each with a content source and
 * link targets, plus a next date.
 */
package li.yapp.sdk.features.widget.data.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The SerializedName annotation gives the JSON key for each field.
 */
data class WidgetJSON(
    @SerializedName("feed") val feed: Feed,
) {
    /**
     * The next field is read as a Date, so Gson's date format must match the server's string for
     * parsing to succeed.
     */
    data class Feed(
        @SerializedName("entry") val entries: List<Entry>,
        @SerializedName("next") val next: Date,
    ) {
        data class Entry(
            @SerializedName("content") val content: Content,
            @SerializedName("link") val links: List<Link>,
        ) {
            data class Content(@SerializedName("src") val src: String, @SerializedName("href") val href: String)
            data class Link(@SerializedName("href") val href: String)
        }
    }
}
