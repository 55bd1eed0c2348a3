package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.b_2

import app.layout.space.ComposedResizeModifier
import app.layout.space.CornerRadiusSet

import b2.p_2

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

import n1.d_2

import o0.u_2

import v2.c_2
import v2.i_2

import java.util.WeakHashMap

/**
 * Supplies one composable per entry of items, picking the factory by blueprint type; bounds
 * measured for rounded containers are kept per blueprint.
 */
class AtomSpaceItemProvider(
    private val items: List<Item>,
    private val density: c_2,
    private val groupFactory: @Composable (GroupViewBlueprint, Modifier) -> Unit,
    private val blockFactory: @Composable (BlockViewBlueprint, Modifier) -> Unit,
    private val itemFactory: @Composable (ItemViewBlueprint, Modifier) -> Unit,
    private val spaceLayout: (ViewBlueprint, i_2, i_2) -> Unit,
) : u_2 {
    /**
     * clipContainers lists the enclosing containers whose inner rounded corners should clip this
     * item; empty means no container clipping.
     */
    data class Item(val blueprint: ViewBlueprint, val clipContainers: List<Container> = listOf()) {
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet,
        )
    }

    /**
     * Weak keys let entries go away once a blueprint is no longer referenced, so recorded bounds
     * never keep old blueprints alive.
     */
    private val blueprintBounds = WeakHashMap<ViewBlueprint, d_2>()

    override val itemCount: Int
        get() = items.size

    // entry point for rendering atom item
    @Composable
    override fun f(index: Int, key: Any) {
        // index must lie within 0 until itemCount, otherwise the list read throws.
        val item = items[index]

        // Order matters: the specific vertical group and grid block cases must come before their
        // general group and block cases, or they would never match.
        when (val blueprint = item.blueprint) {
            is VerticalGroupViewBlueprint -> {
                AtomContainer(
                    modifier = b_2.a(g.b(g.d(Modifier))) { coordinates ->
                        // Inner bounds of the container, without its margin and border
                        if (blueprint.cornerRadius > 0.dp) {
                            // Each side is moved inward by margin plus border width converted to
                            // pixels; at density 2 with 8dp margin and 1dp left border, the left
                            // edge moves 18px right.
                            val bounds = p_2.d(coordinates)
                            blueprintBounds[blueprint] = d_2(
                                bounds.a + density.P0((blueprint.margin.left + blueprint.border.width.left).composeDp),
                                bounds.b + density.P0((blueprint.margin.top + blueprint.border.width.top).composeDp),
                                bounds.c - density.P0((blueprint.margin.right + blueprint.border.width.right).composeDp),
                                bounds.d - density.P0((blueprint.margin.bottom + blueprint.border.width.bottom).composeDp)
                            )
                        } else {
                            // Without a corner radius there is nothing to clip against, so any
                            // bounds stored earlier for this blueprint are dropped.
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
                // Unlike the vertical group, a grid block is itself clipped by its enclosing
                // containers.
                AtomContainer(
                    modifier = b_2.a(
                        androidx.compose.ui.c_2.b(
                            g.b(g.d(Modifier)),
                            ContainerClipModifier(item.clipContainers, this)
                        )
                    ) { coordinates ->
                        // Inner bounds of the container, without its margin and border
                        if (blueprint.cornerRadius > 0.dp) {
                            // Same inset as for vertical groups: margin plus border on each side,
                            // in pixels.
                            val bounds = p_2.d(coordinates)
                            blueprintBounds[blueprint] = d_2(
                                bounds.a + density.P0((blueprint.margin.left + blueprint.border.width.left).composeDp),
                                bounds.b + density.P0((blueprint.margin.top + blueprint.border.width.top).composeDp),
                                bounds.c - density.P0((blueprint.margin.right + blueprint.border.width.right).composeDp),
                                bounds.d - density.P0((blueprint.margin.bottom + blueprint.border.width.bottom).composeDp)
                            )
                        } else {
                            // Drops stale bounds when the radius is no longer positive.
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
                // Plain groups get resize reporting through spaceLayout but no container clipping.
                groupFactory(
                    blueprint,
                    androidx.compose.ui.c_2.b(
                        g.q(g.d(Modifier)),
                        ComposedResizeModifier(
                            spaceLayout,
                            blueprint
                        )
                    )
                )
            }
            is BlockViewBlueprint -> {
                // The resize modifier is applied before the container clip, so sizes are reported
                // for the unclipped content.
                blockFactory(
                    blueprint,
                    androidx.compose.ui.c_2.b(
                        androidx.compose.ui.c_2.b(
                            g.q(g.d(Modifier)),
                            ComposedResizeModifier(spaceLayout, blueprint)
                        ),
                        ContainerClipModifier(item.clipContainers, this)
                    )
                )
            }
            is ItemViewBlueprint -> {
                itemFactory(
                    blueprint,
                    androidx.compose.ui.c_2.b(
                        androidx.compose.ui.c_2.b(
                            g.q(g.d(Modifier)),
                            ComposedResizeModifier(spaceLayout, blueprint)
                        ),
                        ContainerClipModifier(item.clipContainers, this)
                    )
                )
            }
        }
    }
}
