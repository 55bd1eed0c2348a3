/*
 * Loads the bookshelf layout from a URL and maps each feed entry to a shelf cell.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell

/**
 * 本棚のデータを取得する
 */
class YLBookUseCase internal constructor(
    private val bookRepository: YLBookRepository,
) {
    /**
     * @return 本棚の画面タイトル・ID と、並べる本の一覧
     */
    suspend fun fetchBookShelf(url: String): Result<Pair<YLBookJSON.Feed, List<YLBookSeriesCell>>> {
        // Result.map passes a repository failure through unchanged; a missing title or cover
        // source becomes an empty string.
        return bookRepository.fetchBookLayout(url).map { json ->
            val cells = json.feed.entry.map { entry ->
                YLBookSeriesCell(
                    title = entry.title ?: "",
                    imageUrl = entry.content?.src ?: "",
                    link = entry.getUrlYLLink(),
                )
            }
            // The feed itself is returned with the cells so callers can read its title and id.
            Pair(json.feed, cells)
        }
    }
}
