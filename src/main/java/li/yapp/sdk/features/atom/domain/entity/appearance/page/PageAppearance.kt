package li.yapp.sdk.features.atom.domain.entity.appearance.page

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * ページに対する外見
 *
 * @property type ページの種類
 */
data class PageAppearance(
    val type: String,
) : Appearance
