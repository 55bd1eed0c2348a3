package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * スペースの共通型
 */
interface SpaceViewBlueprint : ViewBlueprint
