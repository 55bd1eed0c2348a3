/*
 * A FrameLayout that can draw a rectangular border over the area it paints and can show a bitmap
 * tiled in both directions as its background. setBorder updates one Paint that onDraw reads.
 * Setting a bitmap wraps it in a repeating BitmapDrawable. A pre-draw listener is registered at
 * construction, and handlePreDraw stretches a bitmap background's bounds to the current view size
 * when they differ.
 */
package li.yapp.sdk.features.telretor.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import telretor.BorderLayoutPreDrawListener

/**
 * 枠線と、敷き詰めて表示する背景画像を持てる FrameLayout
 */
class YLBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The paint starts transparent with zero width, so onDraw skips the border until setBorder
     * gives it a visible colour and a positive width.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.TRANSPARENT
    }

    private var repeatBackground: Bitmap? = null

    init {
        // FrameLayout skips onDraw by default, so without this call the border would never be
        // painted.
        setWillNotDraw(false)
        viewTreeObserver.addOnPreDrawListener(BorderLayoutPreDrawListener(this))
    }

    fun setBorder(color: Int, width: Float) {
        borderPaint.color = color
        borderPaint.strokeWidth = width
        invalidate()
    }

    /**
     * 背景に敷き詰める画像。null で背景を外す
     */
    fun setRepeatBackground(bitmap: Bitmap?) {
        repeatBackground = bitmap
        applyRepeatBackground()
    }

    private fun applyRepeatBackground() {
        val bitmap = repeatBackground
        // Setting null clears the whole background, including any background set on the view some
        // other way.
        background = if (bitmap == null) {
            null
        } else {
            BitmapDrawable(resources, bitmap).apply {
                setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (borderPaint.strokeWidth > 0f && borderPaint.color != Color.TRANSPARENT) {
            // The stroke is centred on the rectangle's edge, so insetting by half the width keeps
            // the whole line inside the view. For example, width 4 on a 100 by 50 view draws from
            // (2, 2) to (98, 48).
            val half = borderPaint.strokeWidth / 2
            canvas.drawRect(half, half, width - half, height - half, borderPaint)
        }
    }

    companion object {
        /**
         * 描画の直前にサイズが変わっていれば背景を貼り直す
         */
        @JvmStatic
        fun handlePreDraw(layout: YLBorderLayout) {
            val background = layout.background as? BitmapDrawable ?: return
            if (background.bounds.width() != layout.width || background.bounds.height() != layout.height) {
                background.setBounds(0, 0, layout.width, layout.height)
            }
        }
    }
}
