/*
 * One row of the PR search screen, used both for search results and for history entries. The owner
 * assigns callback, and onClick forwards the cell to it. A click does nothing while callback is
 * null.
 */
package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせ検索画面の1行。検索結果と検索履歴の両方に使う
 */
data class YLPrSearchCell(
    val title: String,
    val imageUrl: String,
    val link: YLLink,
    val cellType: CellType,
    val designConfig: DesignConfig,
) {
    enum class CellType {
        SEARCH_RESULT,
        HISTORY,
    }

    data class DesignConfig(
        val titleColor: Int,
        val labelColor: Int,
        val backgroundColor: Int,
        val borderColor: Int,
        val imageCornerRadius: Float,
    )

    interface Callback {
        fun onCellClick(cell: YLPrSearchCell)
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. A copied cell starts
     * with no callback.
     */
    var callback: Callback? = null

    fun onClick() {
        callback?.onCellClick(this)
    }
}
