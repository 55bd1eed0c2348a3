/*
 * Implementers receive the new page index from the horizontal scroll view.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

/**
 * [YLHorizontalScrollView] のページ送りを受け取る
 */
interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int)
}
