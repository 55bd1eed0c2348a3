package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * ブロックの共通型
 *
 * A block that the layout could not interpret has no id and no appearance, so both default to
 * empty values.
 */
interface Block : AtomObject {
    /** ブロックID */
    val id: String
        get() = ""

    /** 表示外見の情報 */
    val appearance: Appearance?
        get() = null
}
