package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * タイトルブロック
 *
 * @property text タイトルテキスト
 * @property textAppearance タイトルテキストの外見
 */
data class TitleBlockViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) : BlockViewBlueprint
