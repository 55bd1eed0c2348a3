/*
 * Carries the same id, optional parameter types and data-flow builder shape as the grid block, but
 * with a horizontal-scroll appearance, so the two differ only in how their asynchronously produced
 * item lists are laid out.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

data class HorizontalScrollBlock(
    override val id: String,
    override val appearance: HorizontalScrollBlockAppearance,
    override val optionalParameters : List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>>,
) : AsyncDataBlock<List<Item>>
