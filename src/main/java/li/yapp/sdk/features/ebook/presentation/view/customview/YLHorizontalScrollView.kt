/*
 * Turns a horizontal scroll view into a pager. When a drag ends, the scroll offset is divided by
 * the page width given to enablePaging and rounded to the nearest page. The view then snaps there
 * with scrollTo, and the delegate is told the new page index. computeScroll is overridden with an
 * empty body, so the superclass's scroll step does nothing. enablePaging must be called with a
 * nonzero width before any drag ends.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * 横スクロールViewです。
 *
 */
class YLHorizontalScrollView(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    /** ページングで移動するページ幅*/
    private var pageWidth: Float = 0f
    /** 現在のページ */
    private var pagePosition = 0f
    /** 現在のアイテム */
    val currentPage
        get() = pagePosition.toInt()

    /** スクロール後のコールバックを受け取るdelegate */
    var delegate: YLHorizontalScrollViewDelegate? = null

    fun enablePaging(itemWidth: Float)
    {
        pageWidth = itemWidth
    }

    /** スワイプして離すときにページングを行う */
    private var dragging = false
    override fun computeScroll() {

    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val r = when(e.action){
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                super.onTouchEvent(e)
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // Example: scrollX 650 with pageWidth 300 gives 2.17, which scrollToPage snaps
                    // to page 2.
                    pagePosition = scrollX / pageWidth
                    scrollToPage(pagePosition)
                }
                dragging = false
                super.onTouchEvent(e)
            }
            else -> {
                super.onTouchEvent(e)
            }
        }
        return r
    }

    fun scrollToPage(page: Float) {
        // Rounds half down: page 2.6 goes to 3 * pageWidth, while 2.5 stays at 2 * pageWidth.
        val newPage = if(page - page.toInt() > 0.5f){
            (page + 1).toInt() * pageWidth
        } else {
            page.toInt() * pageWidth
        }
        scrollTo(newPage.toInt(),0)
        // The reported index is recomputed from the snapped offset, not taken from the argument.
        delegate?.onHorizontalScrollPageChanged((newPage/pageWidth).toInt())
    }
}
