/*
 * Models an asynchronously loaded grid block, pairing a grid-specific appearance with a builder
 * that turns a stream of runtime parameter sets into a stream of results, each a failure or a
 * cacheable item list.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

data class GridBlock(
    override val id: String,
    override val appearance: GridBlockAppearance,
    override val optionalParameters : List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>>,
) : AsyncDataBlock<List<Item>>
