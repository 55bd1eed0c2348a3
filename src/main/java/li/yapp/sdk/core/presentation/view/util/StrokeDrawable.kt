/*
 * Draws a border whose four sides can differ in width around a rounded rectangle, leaving the
 * inside transparent. setStroke and setCornerRadii derive the inner rect and inner radii that the
 * border's inner edge follows, and setBounds refreshes the rect. On Android Q and later draw fills
 * the gap between the outer and inner rounded rects directly; earlier versions fill the outer
 * shape in a bitmap and punch out the inner shape. Alpha and color filter calls have no effect.
 */
package li.yapp.sdk.core.presentation.view.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.core.graphics.ColorUtils

class StrokeDrawable: Drawable() {

    /**
     * Side widths in pixels; all zero until setStroke, so the inner rect equals the bounds.
     */
    private var strokeLeft: Int = 0
    private var strokeTop: Int = 0
    private var strokeRight: Int = 0
    private var strokeBottom: Int = 0

    private var innerRect = RectF(0f, 0f, 0f, 0f)

    /**
     * Eight values, an x and y radius per corner; the inner array is these minus the widest
     * stroke.
     */
    private var cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private var innerCornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    private val colorPaint = Paint()
    private val maskPaint = Paint()

    fun setCornerRadius(cornerRadius: Float) {
        setCornerRadii(
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
        )
    }

    /**
     * Expands each corner into an equal x and y radius pair.
     */
    fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        setCornerRadii(
            floatArrayOf(
                topLeft,
                topLeft,
                topRight,
                topRight,
                bottomRight,
                bottomRight,
                bottomLeft,
                bottomLeft
            )
        )
    }

    fun setStroke(leftWidth: Int, topWidth: Int, rightWidth: Int, bottomWidth: Int, color: Int) {
        strokeLeft = leftWidth
        strokeTop = topWidth
        strokeRight = rightWidth
        strokeBottom = bottomWidth

        // colorPaint keeps the caller's alpha for drawing and opacity; maskPaint is forced opaque
        // so that, for 0x80FF0000, the punch-out erases fully and the final blit does not apply
        // the 0x80 alpha a second time.
        colorPaint.color = color
        maskPaint.color = ColorUtils.setAlphaComponent(color, 255)

        updateInnerRect()
        updateInnerCornerRadii()
    }

    override fun draw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Fills only the area between the outer rounded bounds and the inset inner rounded
            // rect.
            canvas.drawDoubleRoundRect(RectF(bounds), cornerRadii, innerRect, innerCornerRadii, colorPaint)
        } else {
            // createBitmap rejects zero width or height, so empty bounds draw nothing.
            if (bounds.isEmpty) return
            // The bitmaps use local coordinates from (0,0) and are placed at the bounds' top-left
            // at the end.
            val maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
            val maskedCanvas = Canvas(maskBitmap)

            val colorDrawable = GradientDrawable()
            colorDrawable.cornerRadii = cornerRadii
            colorDrawable.setBounds(0, 0, bounds.width(), bounds.height())
            colorDrawable.setColor(colorPaint.color)

            val innerMaskDrawable = GradientDrawable()
            innerMaskDrawable.cornerRadii = innerCornerRadii
            // Insets by the stroke widths in local space: 100x40 bounds with 2px strokes give (2,
            // 2, 98, 38).
            innerMaskDrawable.setBounds(strokeLeft, strokeTop, bounds.width() - strokeRight, bounds.height() - strokeBottom)
            innerMaskDrawable.setColor(Color.BLACK)

            maskedCanvas.drawARGB(0, 0, 0, 0)
            colorDrawable.draw(maskedCanvas)

            val innerMaskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
            val innerMaskCanvas = Canvas(innerMaskBitmap)
            innerMaskDrawable.draw(innerMaskCanvas)

            // DST_OUT clears the filled shape wherever the inner mask is opaque, leaving just the
            // ring.
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            maskedCanvas.drawBitmap(innerMaskBitmap, 0f, 0f, maskPaint)

            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            canvas.drawBitmap(maskBitmap, bounds.left.toFloat(), bounds.top.toFloat(), maskPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        // no action
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no action
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        // Opacity is judged from the stroke color's alpha alone.
        return when (Color.alpha(colorPaint.color)) {
            0 ->  PixelFormat.TRANSPARENT
            255 -> PixelFormat.OPAQUE
            else -> PixelFormat.TRANSLUCENT
        }
    }

    /**
     * The inner radii do not depend on the bounds, so only the rect is refreshed. The Rect
     * overload ends here too.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        updateInnerRect()
    }

    /**
     * The outline follows the outer rounded shape, not the transparent interior.
     */
    override fun getOutline(outline: Outline) {
        val colorDrawable = GradientDrawable()
        colorDrawable.cornerRadii = cornerRadii
        colorDrawable.setColor(Color.WHITE)
        colorDrawable.setBounds(bounds)

        colorDrawable.getOutline(outline)
    }

    private fun updateInnerRect() {
        innerRect = RectF(
            (bounds.left + strokeLeft).toFloat(),
            (bounds.top + strokeTop).toFloat(),
            (bounds.right - strokeRight).toFloat(),
            (bounds.bottom - strokeBottom).toFloat()
        )
    }

    private fun updateInnerCornerRadii() {
        // Only positive widths count: widths 0, 4, 2, 0 give 4, and all zero gives 0.
        val maxStroke = listOf(strokeLeft, strokeTop, strokeRight, strokeBottom).filter { it > 0 }.maxOrNull() ?: 0

        // Each radius shrinks by that width, so an outer radius of 10 with a widest stroke of 4
        // becomes 6.
        innerCornerRadii = floatArrayOf(
            cornerRadii[0] - maxStroke,
            cornerRadii[1] - maxStroke,
            cornerRadii[2] - maxStroke,
            cornerRadii[3] - maxStroke,
            cornerRadii[4] - maxStroke,
            cornerRadii[5] - maxStroke,
            cornerRadii[6] - maxStroke,
            cornerRadii[7] - maxStroke
        )
    }

    /**
     * The inner rect does not depend on radii, so only the inner radii are recomputed.
     */
    fun setCornerRadii(cornerRadii: FloatArray) {
        this.cornerRadii = cornerRadii
        updateInnerCornerRadii()
    }
}
