/*
 * A FrameLayout whose touch listener sees every touch event before its children do.
 * setOnTouchListener stores the listener instead of handing it to View, and dispatchTouchEvent
 * calls it first. A true result consumes the event, so neither the children nor this layout's own
 * touch handling get it; any other result lets normal dispatch run.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class InterceptDispatchTouchEventLayout: FrameLayout {
    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int
    ): super(context, attributeSet, defStyle)

    private var onTouchListener: View.OnTouchListener? = null

    override fun setOnTouchListener(onTouch: View.OnTouchListener?) {
        onTouchListener = onTouch
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (onTouchListener?.onTouch(this, ev) == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}
