package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * ブロックを折り返して並べるグループ
 */
data class WrapGroupViewBlueprint(
    val blocks: List<BlockViewBlueprint>,
) : GroupViewBlueprint
