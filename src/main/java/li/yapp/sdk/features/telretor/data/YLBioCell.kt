/*
 * Base type for every layout cell, holding the fields the view holder reads. Layout resource ids
 * double as view types, so each cell kind maps to its own layout.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.R

/**
 * 自由レイアウトのセル
 *
 * @property widthFraction 1行の幅に対する割合（0.5なら半分）
 * @property itemViewType セルのレイアウトID
 */
abstract class YLBioCell {
    abstract val title: String
    abstract val widthFraction: Float
    abstract val imageUrl: String?
    abstract val backgroundColor: Int
    abstract val itemViewType: Int

    /**
     * YLBioViewHolder inflates the view type directly as a layout id.
     */
    companion object {
        val VIEW_TYPE_NORMAL = R.layout.cell_bio_normal
        val VIEW_TYPE_DIVIDED = R.layout.cell_bio_divided
        val VIEW_TYPE_PR_DIVIDED = R.layout.cell_bio_pr_divided
        val VIEW_TYPE_CAROUSEL = R.layout.cell_bio_carousel
        val VIEW_TYPE_LIKE = R.layout.cell_bio_like
        val VIEW_TYPE_SEARCH_BAR = R.layout.cell_bio_search_bar
    }
}
