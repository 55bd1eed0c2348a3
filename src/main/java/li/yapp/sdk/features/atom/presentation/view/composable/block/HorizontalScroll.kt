/*
 * Shows a horizontally scrolling row of blueprint items inside an AtomContainer, fed by the
 * blueprint's content flow. HorizontalScroll collects that flow, rebuilds its subtree whenever the
 * content value changes, and passes non-null content to InnerHorizontalScroll. That function
 * builds the LazyRow, hands each cell to HorizontalScrollItemsIndexed3, and keeps the row
 * invisible until an item reports a size, then fades it in. For the row's children, it also swaps
 * the inherited LocalAtomScrollableContainerState for an InnerScrollableContainerState that
 * combines the row's window bounds and scroll status with the parent's.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

@Composable
fun HorizontalScroll(
    modifier: Modifier,
    blueprint: HorizontalScrollBlockViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    // Collected on Dispatchers.Default with an initial null, so the first composition shows the
    // container with nothing inside until the flow emits.
    val content by blueprint.content.collectAsState(initial = null, context = Dispatchers.Default)
    // Keying on content throws away all remembered state below whenever a different content value
    // arrives, including the scroll position and the fade-in flag.
    key(content) {
        AtomContainer(
            modifier = modifier.fillMaxWidth(),
            background = blueprint.background,
            verticalAlignment = VerticalAlignment.Top,
            border = blueprint.border,
            margin = blueprint.margin,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.cornerRadius,
            elevation = blueprint.elevation,
        ) {
            // Only non-null content is drawn, so while content is null the container stays empty.
            Crossfade(
                targetState = content,
                label = "HorizontalScroll.Cross-fade",
            ) { targetContent ->
                if (targetContent != null) {
                    InnerHorizontalScroll(blueprint, targetContent, createItem)
                }
            }
        }
    }
}

@Composable
internal fun InnerHorizontalScroll(
    blueprint: HorizontalScrollBlockViewBlueprint,
    content: HorizontalScrollBlockViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    // Starts false and is passed to each cell as itemHasSize; the first item size report sets it
    // true, which animates the row's alpha from 0 to 1, so the row stays invisible until something
    // inside it has been measured.
    val scrolling = remember { mutableStateOf(false) }
    val arrowColor = animateFloatAsState(if (scrolling.value) 1f else 0f)
    val scrollState = rememberLazyListState()
    // Written from onGloballyPositioned on the LazyRow; it stays Rect.Zero until the first layout
    // pass.
    val parentBounds = remember { mutableStateOf(Rect.Zero) }
    val parentContainerState = LocalAtomScrollableContainerState.current
    // Rebuilt whenever the row's window bounds change, because InnerScrollableContainerState works
    // out its intersected bounds only once, at construction.
    val containerState = remember(parentBounds.value) {
        derivedStateOf {
            InnerScrollableContainerState(
                parentContainerState,
                scrollState,
                parentBounds,
            )
        }
    }
    // Children inside the row read this state instead of the parent's, so they see the row's
    // clipped bounds and count its scrolling as well as the outer container's.
    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides containerState.value
    ) {
        LazyRow(
            modifier = Modifier
                .alpha(arrowColor.value)
                .onGloballyPositioned { parentBounds.value = it.boundsInWindow() },
            state = scrollState,
        ) {
            // The item value is ignored; a new instance is made for each cell, and it looks the
            // item up by index itself.
            itemsIndexed(content.items) { index, _ ->
                HorizontalScrollItemsIndexed3(
                    content.items,
                    content,
                    blueprint,
                    createItem,
                    scrolling,
                )(this, index)
            }
        }
    }
}
