/*
 * Only drawing is changed; the span's size still comes from ImageSpan.
 */
package li.yapp.sdk.features.form2.presentation.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn centered on the text line instead of on the baseline.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = drawable
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        // ascent is negative, so this is the middle between ascent and descent. For example, with
        // y 100, ascent -40 and descent 10, the center is 100 + (-30)/2 = 85, and a 20 px high
        // drawable is drawn from 75.
        val lineCenter = y + (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.translate(x, (lineCenter - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
