package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * アイテムの共通型
 */
interface ItemViewBlueprint : ViewBlueprint
