package li.yapp.sdk.features.atom.domain.entity.block

import flow.Flow

import parameter.Parameter

import resource.Resource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Same contract as GridBlock, differing only in appearance type; dataFlowBuilder turns each
 * emitted set of runtime parameters into a resource stream of cacheable item lists.
 */
data class HorizontalScrollBlock(
    override val id: String,
    override val appearance: HorizontalScrollBlockAppearance,
    override val optionalParameters : List<Parameter<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Resource<Cacheable<List<Item>>>>,
) : AsyncDataBlock<List<Item>>
