package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * アルバム一覧の1行
 */
data class YLPhotoCell(
    val title: String,
    val content: YLContent,
    val link: YLLink,
)
