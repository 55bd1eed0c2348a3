package li.yapp.sdk.features.atom.domain.entity

/**
 * Atomを構成する要素(Page, Space, Group, Block, Item)の共通型
 *
 * 各要素はこの型のクラスをキーにしてBlueprintへのマッパーを引く
 */
interface AtomObject
