package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * The runtime parameters the data source accepts. Unknown names are skipped.
 */
fun AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.getOptionalParameters(): List<KClass<out RuntimeParameter>> =
    optionalParameters.orEmpty().mapNotNull { name ->
        when (name) {
            "current_location" -> RuntimeParameter.CurrentLocation::class
            else -> null
        }
    }
