package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * フォト詳細グリッドの1枚
 */
data class YLPhotoDetailCell(
    val title: String,
    val content: YLContent,
    val link: YLLink,
)
