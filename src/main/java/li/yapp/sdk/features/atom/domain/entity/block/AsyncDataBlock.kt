/*
 * Describes a Block whose data arrives asynchronously, turning a flow of runtime parameter sets
 * into a flow of cacheable results.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import kotlin.reflect.KClass

/**
 * データを非同期に取得するBlockのベース
 * CarouselBlockなどがこれを実装する
 */
interface AsyncDataBlock<out T> : Block {
    val optionalParameters: List<KClass<out RuntimeParameter>>
    /**
     * Each emitted Result may carry a failure instead of data.
     */
    val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<T>>>
}
