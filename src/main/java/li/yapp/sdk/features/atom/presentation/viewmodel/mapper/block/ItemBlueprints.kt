package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Provider
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps fetched items with the mapper registered for each item's exact class. Items without a
 * mapper are dropped; a failed fetch or an empty result gives a single empty item, so the block
 * still shows the unsupported-content message.
 */
internal fun Map<Class<out AtomObject>, Provider<ViewBlueprintMapper>>.mapToItemBlueprints(
    result: Result<Cacheable<List<Item>>>,
    dataSourceAccessor: DataSourceAccessor,
    resources: Resources,
): List<ItemViewBlueprint> {
    val items = result.getOrNull()?.get().orEmpty().mapNotNull { item ->
        this[item::class.java]?.get()?.mapToBlueprint(item, dataSourceAccessor) as? ItemViewBlueprint
    }
    return items.ifEmpty {
        listOf(EmptyItemViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item)))
    }
}

/**
 * True when the list holds only the empty item, which is then laid out across the full width.
 */
internal val List<ItemViewBlueprint>.isEmptyOnly: Boolean
    get() = all { it is EmptyItemViewBlueprint }
