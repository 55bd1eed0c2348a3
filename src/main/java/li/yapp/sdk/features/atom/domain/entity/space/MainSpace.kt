package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.group.Group

/**
 * メインスペース
 *
 * @property groups 縦に並べるグループ
 * @property screenAnalytics 画面の計測情報
 */
data class MainSpace(
    val appearance: MainSpaceAppearance,
    val groups: List<Group>,
    val screenAnalytics: Space.ScreenAnalytics
) : Space
