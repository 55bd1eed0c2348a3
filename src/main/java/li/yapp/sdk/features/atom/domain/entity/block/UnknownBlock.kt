package li.yapp.sdk.features.atom.domain.entity.block

/**
 * 未対応の種類のブロック
 */
object UnknownBlock : Block
