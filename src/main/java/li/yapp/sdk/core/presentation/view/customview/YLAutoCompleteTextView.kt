/*
 * An autocomplete field that filters and shows its drop-down even with no text, and sizes the list
 * to its results. Every constructor sets threshold to zero, and enoughToFilter always returns
 * true, so an empty field still filters.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import li.yapp.sdk.R

class YLAutoCompleteTextView : AppCompatAutoCompleteTextView {
    /**
     * The caller sets this. It is the drop-down height when the text is empty, and a touch opens
     * the drop-down only while it is above zero.
     */
    var defaultDropDownHeight: Int = 0

    val cellHeight: Float = context.resources.getDimension(R.dimen.search_bar_history_cell_height)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        threshold = 0

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        threshold = 0
    }

    constructor(context: Context) : super(context) {
        threshold = 0
    }

    override fun enoughToFilter(): Boolean {
        // 空文字だとEnoughToFilterがfalseで呼ばれないので変更
        return true
    }

    companion object {
        const val MAX_ROW_NUMBER = 3
    }


    override fun onFilterComplete(count: Int) {
        super.onFilterComplete(count)
        // Example with a 40 px cell height: 2 results give 80, 5 results are capped at 3 rows for
        // 120, and no results give 0.
        dropDownHeight = if (text.isEmpty()) {
            // 一文字も入力されていない時、履歴を全表示
            defaultDropDownHeight
        } else {
            if (count < MAX_ROW_NUMBER) {
                (count * cellHeight).toInt()
            } else {
                (MAX_ROW_NUMBER * cellHeight).toInt()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && defaultDropDownHeight > 0) {
            showDropDown()
        }
        return super.onTouchEvent(event)
    }
}
