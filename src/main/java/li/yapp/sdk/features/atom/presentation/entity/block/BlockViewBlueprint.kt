package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * ブロックの共通型
 */
interface BlockViewBlueprint : ViewBlueprint
