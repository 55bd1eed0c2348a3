/*
 * ImageView fixed to center crop; init runs after the superclass has read the XML attributes, so a
 * scaleType given in layout XML is overridden.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 画像を表示領域に合わせて中央で切り取って表示するImageView
 */
class YLTrimmingImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_CROP
    }
}
