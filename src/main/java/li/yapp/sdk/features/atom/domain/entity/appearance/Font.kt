package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

/**
 * フォント
 *
 * @property color 文字色(ARGB)
 * @property size 文字サイズ
 * @property typeface 0: 標準, 1: 太字, 2: 斜体, 3: 太字斜体
 */
data class Font(
    val color: Int,
    val size: Sp,
    val typeface: Int
)
