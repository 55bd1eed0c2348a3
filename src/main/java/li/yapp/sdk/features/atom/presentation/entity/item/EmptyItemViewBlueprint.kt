package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * 表示できないアイテムやブロックの代わりに置く空の要素
 *
 * @property message 代わりに表示するメッセージ
 */
data class EmptyItemViewBlueprint(
    val message: String,
) : ItemViewBlueprint, BlockViewBlueprint
