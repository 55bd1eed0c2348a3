package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.page.PageAppearance
import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * 基本のページ
 *
 * @property id ページID
 * @property spaces ページを構成するスペース
 */
data class BasicPage(
    val id: String,
    val appearance: PageAppearance,
    val spaces: List<Space>
) : AtomObject
