/*
 * Fetches a page by id through the repository and, when the page comes from cache, rebuilds it so
 * that point card blocks report an error instead of values from an earlier session. Result.map
 * changes only a successful result, so a failure from the repository passes through unchanged. The
 * rebuild walks spaces, then groups, then blocks, and copies each level. It reaches only point
 * cards in a VerticalGroup or WrapGroup inside a MainSpace. Pages from fresh data are returned as
 * the same object.
 */
package li.yapp.sdk.features.atom.domain.usecase

import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException

/**
 * Atomのページを取得する
 */
class FetchPageUseCase(
    private val repository: AtomPageRepository
) {
    /**
     * A page built from cached data gets point cards that show no data, because a point card must
     * not show values from an earlier session.
     */
    suspend operator fun invoke(id: String): Result<Cacheable<BasicPage>> =
        repository.getPage(id).map { cacheable ->
            if (cacheable.isCache) {
                // get() unwraps the cached page, and the rebuilt copy is wrapped again with
                // cacheValueOf so the return type stays Cacheable.
                Cacheable.cacheValueOf(cacheable.get().disablePointCardDataIfCache())
            } else {
                // Fresh data keeps every point card's original data flow.
                cacheable
            }
        }

    /**
     * Data class copy builds new objects at each level and leaves the repository's page
     * unmodified.
     */
    private fun BasicPage.disablePointCardDataIfCache(): BasicPage = copy(
        spaces = spaces.map { space ->
            if (space is MainSpace) {
                // Only MainSpace is searched for groups; its groups are mapped one by one.
                space.copy(
                    groups = space.groups.map { group ->
                        when (group) {
                            is VerticalGroup -> group.copy(blocks = group.blocks.map { it.disablePointCardData() })
                            is WrapGroup -> group.copy(blocks = group.blocks.map { it.disablePointCardData() })
                            else -> group
                        }
                    }
                )
            } else {
                // Space types other than MainSpace are returned as they are, along with any blocks
                // they hold.
                space
            }
        }
    )

    /**
     * Returns the block itself unless it is a PointCardBlock.
     */
    private fun Block.disablePointCardData(): Block =
        if (this is PointCardBlock) {
            // Inside this lambda, dataFlowBuilder still means the original block's builder, so the
            // new builder calls the old one with the same runtimeParameters and does not call
            // itself. Every emitted result becomes a failure. A success becomes
            // UnavailableCacheDataException(null), and a failure(e) becomes
            // UnavailableCacheDataException with cause e.
            copy(dataFlowBuilder = { runtimeParameters ->
                dataFlowBuilder(runtimeParameters).map { result ->
                    Result.failure(UnavailableCacheDataException(result.exceptionOrNull()))
                }
            })
        } else {
            // Non-point-card blocks are returned as the same instance.
            this
        }
}
