/*
 * Clips a stack of layer drawables to a rounded rectangle by compositing offscreen. Each draw
 * renders the layers and a black rounded-rect mask into separate canvas-sized bitmaps, then keeps
 * layer pixels only where the mask is opaque. setBounds keeps the mask aligned with the layers,
 * and the corner setters shape it; with no radii set, the mask is a plain rectangle.
 */
package li.yapp.sdk.core.presentation.view.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

class RoundClipLayerDrawable(layers: Array<Drawable>) : LayerDrawable(layers) {

    private val paint = Paint()
    private val maskDrawable = GradientDrawable().apply { setColor(Color.BLACK) }

    @SuppressLint("CanvasSize")
    override fun draw(canvas: Canvas) {
        // Three ARGB_8888 bitmaps the size of the canvas are allocated on every draw; a 200x100
        // canvas costs 80,000 bytes for each.
        val maskedBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val maskedCanvas = Canvas(maskedBitmap)

        val layersBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        // Layers and mask are drawn with the same bounds at the bitmap origin, so their pixels
        // line up one to one.
        super.draw(Canvas(layersBitmap))
        val maskBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskBitmap)
        maskDrawable.draw(maskCanvas)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        maskedCanvas.drawARGB(0, 0, 0, 0)
        maskedCanvas.drawBitmap(maskBitmap, 0f, 0f, paint)

        // SRC_IN keeps layer pixels scaled by the mask's alpha, so everything outside the rounded
        // corners is dropped.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        maskedCanvas.drawBitmap(layersBitmap, 0f, 0f, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        canvas.drawBitmap(maskedBitmap, 0f, 0f, paint)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The mask must track the bounds, or the rounded shape would be drawn at a stale size. The
        // Rect overload ends here too.
        maskDrawable.setBounds(left, top, right, bottom)
    }

    /**
     * Uses the same x and y radius for all four corners.
     */
    fun setCornerRadius(radius: Float) {
        setCornerRadii(
            floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius
            )
        )
    }

    /**
     * Expects eight values, an x and y radius per corner in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    fun setCornerRadii(radii: FloatArray) {
        maskDrawable.cornerRadii = radii
    }
}
