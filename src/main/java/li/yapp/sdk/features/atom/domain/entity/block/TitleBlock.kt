package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.block.TitleBlockAppearance

/**
 * タイトルブロック
 *
 * @property id ブロックID
 * @property appearance ブロックの見た目
 * @property text タイトルテキスト
 */
data class TitleBlock(
    override val id: String,
    override val appearance: TitleBlockAppearance,
    val text: String
) : Block
