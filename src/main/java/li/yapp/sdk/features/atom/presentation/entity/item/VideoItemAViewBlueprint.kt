package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * Immutable render description for one video item. Items of one block share a player mediator,
 * found by block, and index orders the items inside that block.
 *
 * @property block ID of the block the item belongs to
 * @property index position of the item in its block
 */
data class VideoItemAViewBlueprint(
    val block: String,
    val index: Int,
    val appearance: VideoAItemAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics,
) : ItemViewBlueprint
