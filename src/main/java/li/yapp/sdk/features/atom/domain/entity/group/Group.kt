/*
 * Common base for groups. Each implementation exposes its blocks as a List.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * ブロックをまとめるグループの共通型
 */
interface Group : AtomObject {
    val blocks: List<Block>
}
