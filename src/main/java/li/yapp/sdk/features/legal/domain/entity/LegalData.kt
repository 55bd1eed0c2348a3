package li.yapp.sdk.features.legal.domain.entity

import li.yapp.sdk.features.legal.data.api.YLLegalJSON

/**
 * 規約・ライセンス画面に表示するデータ
 */
data class LegalData(
    val feedId: String,
    val feedItems: List<YLLegalJSON.Entry>,
    val logoUrl: String,
    val logoLink: String,
    val rights: String,
)
