package li.yapp.sdk.features.news.data.api

import tg.b_2

/**
 * Annotation strings give snake_case keys, unlike the camelCase property names.
 */
data class LikeRequestBody(
    @b_2("tabbar_id")
    val tabbarId: String,
    @b_2("news_id")
    val newsId: String
)
