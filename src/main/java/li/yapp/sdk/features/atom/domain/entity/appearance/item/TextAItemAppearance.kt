package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * アイテムに対する外見
 *
 * @property background アイテム全体の背景
 * @property border アイテム全体の縁
 * @property margin background,border,paddingの外側のmargin
 * @property padding スペーシング。background,paddingの内側のpadding
 * @property cornerRadius 角の丸み
 * @property elevation z方向の加算
 * @property text テキスト
 * @property textMargin textの上下のmargin
 * @property disclosureIndicator インディケーターアイコン
 */
data class TextAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val text: Text,
    val textMargin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
