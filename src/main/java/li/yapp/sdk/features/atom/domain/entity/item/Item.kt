package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * ブロックに並べるアイテムの共通型
 */
interface Item : AtomObject
