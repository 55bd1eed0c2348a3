package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * インディケーターアイコンの外見
 *
 * @property position アイコンを並べる範囲
 * @property iconUri アイコン画像。Uri.EMPTYは標準の矢印
 * @property iconColor アイコンの色
 * @property iconWidth アイコンの大きさ
 * @property iconOffsetX コンテンツとアイコンの間隔
 */
data class DisclosureIndicatorAppearance(
    val position: Position,
    val iconUri: Uri,
    val iconColor: IconColor,
    val iconWidth: Dp,
    val iconOffsetX: Dp
) : Appearance {

    enum class Position {
        /** 表示しない */
        NONE,

        /** 画像とテキストを含むコンテンツ全体の横 */
        CONTENTS,

        /** テキストの横 */
        TEXT_CONTENTS
    }

    sealed interface IconColor {
        /** 画像の色のまま */
        object Original : IconColor

        /** 指定色(ARGB)で塗る */
        data class Tint(val value: Int) : IconColor
    }

    companion object {
        /** 表示しないインディケーター */
        val NONE = DisclosureIndicatorAppearance(Position.NONE, Uri.EMPTY, IconColor.Original, Dp(0f), Dp(0f))
    }
}
