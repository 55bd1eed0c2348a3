/*
 * Supplies a lazy layout's items from a fixed list of blueprints and picks how each one is
 * composed by its blueprint type. Vertical group and grid block blueprints become empty framed
 * containers, and the inner bounds of rounded ones are recorded in a weak map that this provider
 * owns. Other groups, blocks and items go to injected factories with a resize modifier built from
 * spaceLayout. Grid blocks, blocks and items also get a clip modifier built from the item's
 * enclosing containers and this provider.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

import app.layout.space.ComposedResizeModifier
import app.layout.space.CornerRadiusSet

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

import java.util.WeakHashMap

/**
 * Items are fixed at construction, and the factories and spaceLayout are injected, so this class
 * only chooses which one renders a blueprint and which modifiers it gets.
 */
class AtomSpaceItemProvider(
    private val items: List<Item>,
    private val density: Density,
    private val groupFactory: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    private val blockFactory: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    private val itemFactory: @Composable (ItemViewBlueprint, Modifier) -> Unit,
    private val spaceLayout: (ViewBlueprint, IntSize, IntSize) -> Unit,
) : LazyLayoutItemProvider {
    /**
     * Pairs a blueprint with the containers it sits in; clipContainers defaults to empty, and each
     * Container carries its inner corner radius.
     */
    data class Item(val blueprint: ViewBlueprint, val clipContainers: List<Container> = listOf()) {
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet,
        )
    }

    /**
     * Inner rects in root pixels, keyed by blueprint through equals and hashCode and held weakly,
     * so an entry disappears once its blueprint is otherwise unreachable.
     */
    @JvmField
    internal val blueprintBounds = WeakHashMap<ViewBlueprint, Rect>()

    override val itemCount: Int
        get() = items.size

    // entry point for rendering atom item
    @Composable
    override fun Item(index: Int, key: Any) {
        // index comes from the lazy layout and must be below itemCount; key is not read.
        val item = items[index]

        // A blueprint that matches an earlier branch never reaches a later one, so moving the
        // vertical group or grid block case below the group or block case would send those
        // blueprints to the factories. Types outside these branches render nothing.
        when (val blueprint = item.blueprint) {
            is VerticalGroupViewBlueprint -> {
                // Drawn only as a frame: the content lambda is empty, padding is zero, and the
                // fill modifiers take the whole item slot.
                AtomContainer(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().onGloballyPositioned { coordinates ->
                        // Inner bounds of the container, without its margin and border
                        if (blueprint.cornerRadius > 0.dp) {
                            // Runs after placement and again when the position changes, so the
                            // entry is absent until the first layout.
                            val bounds = coordinates.boundsInRoot()
                            // Shrinks the root bounds by margin plus border on each side. For
                            // example, at density 2 with margin.left 8dp and border.left 1dp, 9dp
                            // becomes 18px, so a root left of 0 gives 18 and a right of 360 with
                            // the same right insets gives 342.
                            blueprintBounds[blueprint] = Rect(
                                bounds.left + with(density) { (blueprint.margin.left + blueprint.border.width.left).composeDp.toPx() },
                                bounds.top + with(density) { (blueprint.margin.top + blueprint.border.width.top).composeDp.toPx() },
                                bounds.right - with(density) { (blueprint.margin.right + blueprint.border.width.right).composeDp.toPx() },
                                bounds.bottom - with(density) { (blueprint.margin.bottom + blueprint.border.width.bottom).composeDp.toPx() }
                            )
                        } else {
                            // Removing the entry when the radius is zero keeps old rounded bounds
                            // from outliving a change to square corners.
                            blueprintBounds.remove(blueprint)
                        }
                    },
                    background = blueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.border,
                    margin = blueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = blueprint.cornerRadius,
                    elevation = blueprint.elevation,
                ) {
                }
            }
            is GridBlockViewBlueprint -> {
                // Uses the same empty frame and bounds recording as the vertical group, and is
                // also clipped by its enclosing containers.
                AtomContainer(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().composed {
                        // Built inside composed, so each layout node gets its own clip in
                        // composition; it receives this provider, which holds blueprintBounds.
                        ContainerClipModifier(item.clipContainers, this@AtomSpaceItemProvider).invoke(this, currentComposer, 0) as Modifier
                    }.onGloballyPositioned { coordinates ->
                        // Inner bounds of the container, without its margin and border
                        if (blueprint.cornerRadius > 0.dp) {
                            val bounds = coordinates.boundsInRoot()
                            blueprintBounds[blueprint] = Rect(
                                bounds.left + with(density) { (blueprint.margin.left + blueprint.border.width.left).composeDp.toPx() },
                                bounds.top + with(density) { (blueprint.margin.top + blueprint.border.width.top).composeDp.toPx() },
                                bounds.right - with(density) { (blueprint.margin.right + blueprint.border.width.right).composeDp.toPx() },
                                bounds.bottom - with(density) { (blueprint.margin.bottom + blueprint.border.width.bottom).composeDp.toPx() }
                            )
                        } else {
                            blueprintBounds.remove(blueprint)
                        }
                    },
                    background = blueprint.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.border,
                    margin = blueprint.margin,
                    padding = RectDp.EMPTY,
                    cornerRadius = blueprint.cornerRadius,
                    elevation = blueprint.elevation,
                ) {
                }
            }
            is GroupViewBlueprint -> {
                // Groups get only the resize modifier and no clip; width fills the slot and height
                // wraps the content.
                groupFactory(
                    blueprint,
                    Modifier.fillMaxWidth().wrapContentHeight().composed {
                        ComposedResizeModifier(
                            spaceLayout,
                            blueprint
                        ).invoke(this, currentComposer, 0) as Modifier
                    }
                )
            }
            is BlockViewBlueprint -> {
                // Resize comes before clip in the chain, so swapping them changes which one wraps
                // the other.
                blockFactory(
                    blueprint,
                    Modifier.fillMaxWidth().wrapContentHeight().composed {
                        ComposedResizeModifier(spaceLayout, blueprint).invoke(this, currentComposer, 0) as Modifier
                    }.composed {
                        ContainerClipModifier(item.clipContainers, this@AtomSpaceItemProvider).invoke(this, currentComposer, 0) as Modifier
                    }
                )
            }
            is ItemViewBlueprint -> {
                // Uses the same resize-then-clip chain as blocks, with clipContainers taken from
                // this entry.
                itemFactory(
                    blueprint,
                    Modifier.fillMaxWidth().wrapContentHeight().composed {
                        ComposedResizeModifier(spaceLayout, blueprint).invoke(this, currentComposer, 0) as Modifier
                    }.composed {
                        ContainerClipModifier(item.clipContainers, this@AtomSpaceItemProvider).invoke(this, currentComposer, 0) as Modifier
                    }
                )
            }
        }
    }
}
