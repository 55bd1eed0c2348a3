/*
 * Turns any atom object into a placeholder blueprint holding a localized message. It uses the same
 * string resource as the unknown block mapper, so items and blocks share one fallback text.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Any item, whatever its type, becomes an empty item showing the unsupported-content message.
 */
class UnknownItemMapper(
    private val resources: Resources
) : ViewBlueprintMapper {
    /**
     * No type check is made, and neither argument's content is read.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        return EmptyItemViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item))
    }
}
