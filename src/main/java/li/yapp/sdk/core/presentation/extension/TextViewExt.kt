package li.yapp.sdk.core.presentation.extension

import android.widget.TextView

/**
 * テキストビューに表示するフォントの高さをピクセル単位で返します。
 */
val TextView.fontHeight: Float
    get() = Math.ceil((this.paint.fontMetrics.descent - this.paint.fontMetrics.ascent).toDouble()).toFloat()
