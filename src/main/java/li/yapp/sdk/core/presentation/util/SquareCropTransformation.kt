/*
 * A Coil transformation that crops a bitmap to a centered square whose side is its shorter
 * dimension. The requested size is ignored.
 */
package li.yapp.sdk.core.presentation.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

import coil.size.Size
import coil.transform.Transformation

class SquareCropTransformation: Transformation {

    companion object {
        private val XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * The cache key and equals depend only on the class, so every instance counts as the same
     * transformation.
     */
    override val cacheKey: String = SquareCropTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val squareEdgeLength = Math.min(input.width, input.height)
        val output = Bitmap.createBitmap(squareEdgeLength, squareEdgeLength, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        // An opaque square is drawn first, so that with SRC_IN the bitmap shows only where this
        // square was painted.
        canvas.drawRect(Rect(0, 0, squareEdgeLength, squareEdgeLength), paint)
        paint.xfermode = XFERMODE

        // For a 400x300 input, the edge is 300, the left offset is 150 - 200 = -50 and the top
        // offset is 0. This trims 50 px from each side.
        val leftOffset = ((squareEdgeLength / 2.0f) - input.width / 2.0f)
        val topOffset = ((squareEdgeLength / 2.0f) - input.height / 2.0f)
        canvas.drawBitmap(input, leftOffset, topOffset, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is SquareCropTransformation
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "SquareCropTransformation()"
    }
}
