/*
 * ImageView that zooms with pinch gestures. A ScaleGestureDetector turns each pinch step into a
 * post-scale of the image matrix around the fingers' focus point. The running scale is kept in a
 * field and clamped between 1x and 4x, so the image can never shrink below its starting size.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * ピンチ操作で拡大縮小できるImageView. 等倍より小さくはならない.
 */
class YLImageViewTouch(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private var scale = 1f

    private val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: scale 3 and a step factor of 2 give 6, clamped to 4, so the applied factor
            // is 4/3; at either limit the factor becomes 1 and nothing changes.
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            // A new Matrix is set instead of editing the returned one in place, so the setter sees
            // a change and redraws.
            imageMatrix = Matrix(imageMatrix).apply { postScale(factor, factor, detector.focusX, detector.focusY) }
            return true
        }
    })

    init {
        // Without MATRIX the view ignores imageMatrix and the zoom would not show.
        scaleType = ScaleType.MATRIX
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        // Every touch is consumed and super is not called, so the detector gets the whole gesture,
        // but click listeners on this view never fire.
        return true
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
    }
}
