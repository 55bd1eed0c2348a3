package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.group.GroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * ブロックを縦に並べるグループ
 */
data class VerticalGroup(
    val appearance: GroupAppearance,
    override val blocks: List<Block>
) : Group
