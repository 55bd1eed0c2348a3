/*
 * Gives block mappers a stream of fetch results for a block that loads its data asynchronously.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock

/**
 * 非同期にデータを取得するブロックのデータの流れを組み立てる
 */
interface DataSourceAccessor {
    /**
     * T is the block's data type, and each emission is either cached data or a failure.
     */
    fun <T> buildDataFlow(block: AsyncDataBlock<out T>): Flow<Result<Cacheable<T>>>
}
