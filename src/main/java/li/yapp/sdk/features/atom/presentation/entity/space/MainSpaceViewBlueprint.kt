package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint

/**
 * メインスペース
 *
 * @property groups 縦に並べるグループ
 * @property screenAnalytics 画面の計測情報
 */
data class MainSpaceViewBlueprint(
    val background: Background,
    val margin: RectDp,
    val padding: RectDp,
    val groups: List<GroupViewBlueprint>,
    val screenAnalytics: Space.ScreenAnalytics,
) : SpaceViewBlueprint
