package li.yapp.sdk.features.widget.data.api

import tg.b_2
import java.util.Date

/**
 * The b_2 annotation gives the JSON key for each field.
 */
data class WidgetJSON(
    @b_2("feed") val feed: Feed,
) {
    data class Feed(
        @b_2("entry") val entries: List<Entry>,
        @b_2("next") val next: Date,
    ) {
        data class Entry(
            @b_2("content") val content: Content,
            @b_2("link") val links: List<Link>,
        ) {
            data class Content(@b_2("src") val src: String, @b_2("href") val href: String)
            data class Link(@b_2("href") val href: String)
        }
    }
}
