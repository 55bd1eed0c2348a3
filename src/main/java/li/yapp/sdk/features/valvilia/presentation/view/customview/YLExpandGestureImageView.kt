package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that can be zoomed with a pinch (up to MAX_SCALE) and moved while zoomed. A double
 * tap goes back to the fitted image. onScaleChanged reports whether the image is zoomed, so a
 * pager can stop swiping meanwhile.
 */
class YLExpandGestureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var onScaleChanged: ((isExpanded: Boolean) -> Unit)? = null

    private val imageMatrixValues = Matrix()
    private var currentScale = 1f

    val isExpanded: Boolean
        get() = currentScale > 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (currentScale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = newScale / currentScale
            currentScale = newScale
            imageMatrixValues.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!isExpanded) {
                return false
            }
            imageMatrixValues.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            reset()
            return true
        }
    })

    /** Back to the fitted, unzoomed image. */
    fun reset() {
        currentScale = 1f
        imageMatrixValues.reset()
        applyMatrix()
    }

    /**
     * Keeps the zoomed image covering the view, so it cannot be dragged out of sight.
     */
    private fun applyMatrix() {
        val values = FloatArray(9)
        imageMatrixValues.getValues(values)
        val minX = width * (1 - currentScale)
        val minY = height * (1 - currentScale)
        values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X].coerceIn(minX, 0f)
        values[Matrix.MTRANS_Y] = values[Matrix.MTRANS_Y].coerceIn(minY, 0f)
        imageMatrixValues.setValues(values)
        animationMatrix = Matrix(imageMatrixValues)
        onScaleChanged?.invoke(isExpanded)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (isExpanded) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }

    companion object {
        private const val MAX_SCALE = 4f
    }
}
