package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * 本棚の1冊（シリーズ）
 */
data class YLBookSeriesCell(
    val title: String,
    val imageUrl: String,
    val link: YLLink,
)
