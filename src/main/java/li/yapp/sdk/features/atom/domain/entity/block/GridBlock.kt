package li.yapp.sdk.features.atom.domain.entity.block

import flow.Flow

import parameter.Parameter

import resource.Resource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Block whose items arrive asynchronously: dataFlowBuilder maps the flow of current runtime
 * parameter sets to a flow of cacheable item lists, shown with the grid appearance.
 */
data class GridBlock(
    override val id: String,
    override val appearance: GridBlockAppearance,
    override val optionalParameters : List<Parameter<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Resource<Cacheable<List<Item>>>>,
) : AsyncDataBlock<List<Item>>
