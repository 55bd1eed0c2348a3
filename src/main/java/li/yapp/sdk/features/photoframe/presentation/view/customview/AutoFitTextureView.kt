/*
 * Sizes a texture view to a set aspect ratio fitted inside the measure spec, then scales the
 * result so its width equals displaySize.x. Until setAspectRatio gives nonzero values and
 * displaySize has a nonzero x, the view measures as a square of the spec width.
 */
package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.TextureView

/**
 * 所定のアスペクト比におさまるようにサイズ調整するTextureView
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    /**
     * アスペクト比（setAspectRatioで設定する）
     */
    private var aspectWidth: Int = 0
    private var aspectHeight: Int = 0
    var displaySize: Point = Point()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val adjustWidth = displaySize.x

        if (0 == aspectWidth || 0 == aspectHeight || adjustWidth == 0) {
            setMeasuredDimension(width, width)
            return
        }

        // Example: a 1080x1920 spec with ratio 3:4 gives heightCandidate 1440 and widthCandidate
        // 1440; since 1080 < 1440, the view becomes 1080x1440.
        val heightCandidate = width * aspectHeight / aspectWidth
        val widthCandidate = height * aspectWidth / aspectHeight

        var viewWidth = if (width < widthCandidate) width else widthCandidate
        var viewHeight = if (width < widthCandidate) heightCandidate else height

        // Continuing the example with displaySize.x 720, scale is about 0.667, giving 720x960. The
        // scaled size can exceed the spec.
        if (viewWidth != adjustWidth) {
            val scale = adjustWidth / viewWidth.toFloat()
            viewWidth = (viewWidth * scale).toInt()
            viewHeight = (viewHeight * scale).toInt()
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setAspectRatio(width: Int, height: Int) {
        // Zero is accepted and turns fitting off, falling back to the square measure.
        require(!(width < 0 || height < 0)) { "Size cannot be negative." }
        aspectWidth = width
        aspectHeight = height
        requestLayout()
    }

    companion object
}
