package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint

/**
 * 基本のページ
 *
 * @property spaces ページを構成するスペース
 */
data class BasicPageViewBlueprint(
    val spaces: List<SpaceViewBlueprint>
) : ViewBlueprint
