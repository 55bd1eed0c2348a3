package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * カルーセルブロック
 *
 * @property itemWidthFractionHint アイテムの取得前に仮に使う、ブロックの横幅に対するアイテムの横幅の割合
 * @property itemDividerWidth ブロックの横幅に対するアイテムの間隔の割合
 * @property loopEnabled 端から反対の端へ続けてスクロールできる
 * @property content 非同期に取得するアイテム。取得前はnull
 */
data class CarouselBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemWidthFractionHint: Float,
    val itemDividerWidth: Float,
    val loopEnabled: Boolean,
    val animationSettings: CarouselBlockAppearance.AnimationSettings,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val indicator: CarouselBlockAppearance.Indicator,
    val content: Flow<Content?>,
) : BlockViewBlueprint {

    /**
     * @property items 並べるアイテム
     * @property itemWidthFraction ブロックの横幅に対するアイテムの横幅の割合
     */
    data class Content(
        val items: List<ViewBlueprint>,
        val itemWidthFraction: Float,
    )
}
