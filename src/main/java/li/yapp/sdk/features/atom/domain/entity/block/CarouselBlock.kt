package li.yapp.sdk.features.atom.domain.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item
import pl.d_2
import uk.l_2

/**
 * アイテムのリストを非同期に取得して表示するBlock
 */
data class CarouselBlock(
    override val id: String,
    override val appearance: CarouselBlockAppearance,
    override val optionalParameters: List<d_2<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<l_2<Cacheable<List<Item>>>>
) : AsyncDataBlock<List<Item>>
