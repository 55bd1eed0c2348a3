package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * 他に読んで欲しい商品情報
 */
data class RecommendBook(
    val title: String,
    val imageUrl: String,
    val link: YLLink
)
