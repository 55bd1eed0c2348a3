package li.yapp.sdk.features.atom.domain.entity.item

/**
 * 未対応の種類のアイテム
 */
object UnknownItem : Item
