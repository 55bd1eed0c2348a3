package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

/**
 * 縁
 *
 * @property color 縁の色(ARGB)
 * @property width 各辺の縁の太さ
 */
data class Border(
    val color: Int,
    val width: RectDp
)
