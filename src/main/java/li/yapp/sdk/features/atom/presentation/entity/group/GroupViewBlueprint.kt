package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * グループの共通型
 */
interface GroupViewBlueprint : ViewBlueprint
