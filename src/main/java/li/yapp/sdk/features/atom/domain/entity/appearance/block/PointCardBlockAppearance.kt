package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * ポイントカードブロックの外見
 *
 * @property errorTextColor エラー表示の文字色(ARGB)
 * @property noLoginText 未ログイン時の案内テキスト
 * @property noLoginButton1 未ログイン時のボタン1
 * @property noLoginButton2 未ログイン時のボタン2
 */
data class PointCardBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val errorTextColor: Int,
    val noLoginText: Text,
    val noLoginButton1: Button,
    val noLoginButton2: Button,
) : Appearance
