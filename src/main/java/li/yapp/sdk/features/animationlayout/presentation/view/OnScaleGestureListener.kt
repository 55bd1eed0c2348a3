/*
 * Turns a pinch gesture into callbacks: on each scale event it compares the detector's scale
 * factor with fixed thresholds and calls the pinch-out or pinch-in listener, when one is set.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.ScaleGestureDetector

class OnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    var onPinchOutListener: OnPinchOutListener? = null

    var onPinchInListener: OnPinchInListener? = null

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
        val scaleFactor = scaleGestureDetector.scaleFactor

        // A factor of 1.2 fires pinch-out, while factors from 0.9 to 1.1 fire neither.
        if (scaleFactor > 1.1) {  // 拡大の判定
            onPinchOutListener?.onPinchOut()
        }

        if (scaleFactor < 0.9) { // 縮小の判定
            onPinchInListener?.onPinchIn()
        }
        // Returning the inherited false lets the factor keep accumulating, so a listener may fire
        // on each later move.
        return super.onScale(scaleGestureDetector)
    }

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
        return super.onScaleBegin(scaleGestureDetector)
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {
        super.onScaleEnd(scaleGestureDetector)
    }


    /**
     * 拡大検知イベント
     */
    interface OnPinchOutListener {
        fun onPinchOut()
    }

    /**
     * 縮小検知イベント
     */
    interface OnPinchInListener {
        fun onPinchIn()
    }

}
