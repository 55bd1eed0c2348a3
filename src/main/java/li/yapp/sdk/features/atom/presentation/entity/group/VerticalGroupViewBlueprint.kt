/*
 * Read-only description of a group: an ordered list of block blueprints plus the group's margin,
 * padding, elevation, background, border and corner radius.
 */
package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * As a data class, equals, hashCode and copy cover all seven properties, including the blocks
 * list.
 */
data class VerticalGroupViewBlueprint(
    val blocks: List<BlockViewBlueprint>,

    // Group オプション
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
) : GroupViewBlueprint
