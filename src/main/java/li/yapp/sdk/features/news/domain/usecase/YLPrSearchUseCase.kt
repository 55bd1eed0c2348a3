/*
 * Turns PR search requests and the stored search history into YLPrSearchCell rows, all sharing one
 * colour configuration. search and reloadHistory wrap repository results without changing their
 * success or failure. saveHistory and deleteHistory key each history entry by the search url it
 * belongs to.
 */
package li.yapp.sdk.features.news.domain.usecase

import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.model.gson.YLLink

class YLPrSearchUseCase @Inject constructor(
    private val application: BaseApplication,
    private val searchRepository: YLPrSearchRepository,
    private val searchHistoryRepository: YLPrSearchHistoryRepository,
) {
    /**
     * 一覧の色はアプリの設定（tableviewcell-*）に合わせる
     */
    private val designConfig: YLPrSearchCell.DesignConfig by lazy {
        // Computed once per use case on first use. The label colour is the text colour at 60%
        // alpha, and the border colour is the text colour at 10% alpha.
        val textColor = application.getColor("tableviewcell-text-color")
        YLPrSearchCell.DesignConfig(
            titleColor = textColor,
            labelColor = YLColorUtil.changeAlpha(textColor, 0.6f),
            backgroundColor = application.getColor("tableviewcell-background-color"),
            borderColor = YLColorUtil.changeAlpha(textColor, 0.1f),
            imageCornerRadius = application.resources.getDimension(R.dimen.pr_search_serch_bar_radius),
        )
    }

    /**
     * 検索する。検索語は url の keyword パラメータとして送る
     */
    suspend fun search(url: String, query: String): Result<List<YLPrSearchCell>> {
        // appendQueryParameter encodes the query and keeps existing parameters. For example, url
        // "api/search?page=1" with query "tea" becomes "api/search?page=1&keyword=tea".
        val requestUrl = Uri.parse(url).buildUpon().appendQueryParameter("keyword", query).build().toString()
        // A failed fetch stays a failure. A missing title or image source becomes "". These cells
        // get no callback here, so the caller must attach one.
        return searchRepository.reloadData(requestUrl).map { json ->
            json.feed.entry.map { entry ->
                YLPrSearchCell(
                    title = entry.title ?: "",
                    imageUrl = entry.content?.src ?: "",
                    link = entry.getUrlYLLink(),
                    cellType = YLPrSearchCell.CellType.SEARCH_RESULT,
                    designConfig = designConfig,
                )
            }
        }
    }

    /**
     * 検索先 [url] で過去に開いた記事の一覧
     */
    suspend fun reloadHistory(url: String, callback: YLPrSearchCell.Callback): Result<List<YLPrSearchCell>> {
        // The stored list is reversed, so [A, B, C] from find is shown as C, B, A. A null link
        // becomes an empty href, and each cell is given the caller's callback.
        return searchHistoryRepository.find(url).map { histories ->
            histories.reversed().map { history ->
                YLPrSearchCell(
                    title = history.title,
                    imageUrl = history.imageURL,
                    link = YLLink(href = history.link ?: ""),
                    cellType = YLPrSearchCell.CellType.HISTORY,
                    designConfig = designConfig,
                ).also { it.callback = callback }
            }
        }
    }

    /**
     * Stores the cell's title, image URL and link href under the search url.
     */
    suspend fun saveHistory(url: String, cell: YLPrSearchCell): Result<Unit> =
        searchHistoryRepository.save(url, cell.title, cell.imageUrl, cell.link.href)

    /**
     * Passes only the url and the cell's title to identify the entry to remove.
     */
    suspend fun deleteHistory(url: String, cell: YLPrSearchCell): Result<Unit> =
        searchHistoryRepository.delete(url, cell.title)
}
