/*
 * Keeps a public flag, enableSwipeRefresh, that any overscroll reported by the WebView sets to
 * true and any finger lift (ACTION_UP) resets to false. The touch event itself is always passed on
 * to WebView unchanged.
 */
package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

//WebViewからonOverScrolledが発火しスクロールの上限に到達したかどうかをチェックする
//ACTION_UPの時にENABLEを無効化している
class YLSwipeRefreshWebView : WebView {
    var enableSwipeRefresh = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Set whatever the values of scrollX, scrollY or the clamped flags.
        enableSwipeRefresh = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP){
            enableSwipeRefresh = false
        }

        return super.onTouchEvent(event)
    }
}
