package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.layout.Placeable

/**
 * The outcome of measuring one group, block or item of the main space.
 *
 * @property height the bottom edge of the measured content, measured from the top of the space
 * @property layoutItems the placeables to place, in drawing order
 */
internal class MeasureResult(
    val height: Int,
    val layoutItems: List<LayoutItem>,
) {
    /**
     * One placeable of the lazy layout item at [index], placed at [left], [top].
     */
    class LayoutItem(
        val index: Int,
        val type: Type,
        val placeable: Placeable,
        val top: Int,
        val left: Int,
    ) {
        enum class Type {
            GROUP,
            BLOCK,
            ITEM
        }
    }
}
