/*
 * A horizontally scrolling RecyclerView that keeps an enclosing ViewPager2 from taking swipes
 * while a touch is on this list. It looks up the pager when attached and drops it when detached.
 * On touch down it turns off the pager's user input, and on up or cancel it turns it back on. A
 * flag records whether this view did the disabling, so pager input that was already off stays off.
 * Both touch methods check the flag because the end of a gesture can reach either one.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import li.yapp.sdk.core.presentation.extension.findParentByClass

/**
 *　横スクロールできるViewPager2内にネストして配置することを想定している。
 */
class HorizontalRecyclerView: RecyclerView {
    /**
     * Each constructor sets a horizontal, non-reversed LinearLayoutManager after super runs, so it
     * overrides any layout manager named in layout attributes.
     */
    constructor(context: Context): super(context) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ): super(context, attributeSet, defStyleAttr) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private var viewPager: ViewPager2? = null
    private var isTouchIntercepted: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When no pager is found this stays null, and the touch handlers only call super.
        viewPager = findParentByClass(ViewPager2::class)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        viewPager?.let { pager ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (pager.isUserInputEnabled){
                        pager.isUserInputEnabled = false
                        isTouchIntercepted = true
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (isTouchIntercepted) {
                        pager.isUserInputEnabled = true
                        isTouchIntercepted = false
                    }
                }
            }
        }
        // Toggling the pager does not change whether this list intercepts; super still makes that
        // decision.
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        viewPager?.let { pager ->
            when (e.action) {
                // Once this view handles the gesture itself, for example while scrolling, later
                // events skip onInterceptTouchEvent, so up or cancel is caught here as well.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (isTouchIntercepted) {
                        pager.isUserInputEnabled = true
                        isTouchIntercepted = false
                    }
                }
            }
        }
        return super.onTouchEvent(e)
    }
}
