/*
 * Data for a search field. The view holder writes typed text into searchText and restores it on
 * the next bind, so the text outlives view reuse. The callback receives searches, history clicks
 * and keyboard hiding.
 */
package li.yapp.sdk.features.telretor.data

import android.view.View
import li.yapp.sdk.model.gson.YLLink

/**
 * 検索バーのセル。入力した文字列をリンクの末尾に付けて検索結果を開く
 *
 * @property histories この検索先で過去に検索した文字列（新しい順）
 */
data class YLBioSearchBarCell(
    override val title: String,
    val link: YLLink,
    val placeholder: String,
    val histories: List<String>,
    override val backgroundColor: Int,
    override val widthFraction: Float,
) : YLBioCell() {

    interface YLBioSearchBarViewModelCallback : YLBioCallback {
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
    }

    override val itemViewType: Int get() = VIEW_TYPE_SEARCH_BAR

    override val imageUrl: String? get() = null

    /**
     * Updated on every text change by the view holder, and put back into the field when the cell
     * is bound again.
     */
    @JvmField
    var searchText: String = ""

    @JvmField
    var callback: YLBioSearchBarViewModelCallback? = null

    fun setCallback(callback: YLBioSearchBarViewModelCallback?) {
        this.callback = callback
    }

    companion object
}
