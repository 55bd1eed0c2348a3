/*
 * Lays out one cell of the horizontal row: a leading spacer, then the item built by createItem at
 * a fixed fraction of the row's width, then a trailing spacer after the last item only. For three
 * items the row reads left padding, item 0, divider, item 1, divider, item 2, right padding.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint

class HorizontalScrollItemsIndexed3(
    val items: List<HorizontalScrollBlockViewBlueprint.Item>,
    val content: HorizontalScrollBlockViewBlueprint.Content,
    val blueprint: HorizontalScrollBlockViewBlueprint,
    val createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
    val itemHasSize: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val modifier = Modifier

        val itemWidthModifier = with(scope) {
            // fillParentMaxWidth needs the LazyItemScope receiver; with an itemWidthFraction of
            // 0.8, each item takes 80% of the row's maximum width.
            Modifier.fillParentMaxWidth(content.itemWidthFraction)
        }.wrapContentHeight()

        // Leading padding before the first item, divider spacing before every other item
        when (index) {
            0 -> Spacer(modifier.width(content.padding.left.composeDp))
            else -> Spacer(modifier.width(blueprint.dividerWidth.composeDp))
        }

        createItem(
            item.blueprint,
            itemWidthModifier
                .onSizeChanged(
                    remember { { itemHasSize.value = true } }
                )
        )

        // When there is only one item, index 0 is also lastIndex, so that item gets both the left
        // spacer above and this right spacer.
        when (index) {
            content.items.lastIndex -> Spacer(modifier.width(content.padding.right.composeDp))
        }
    }
}
