/*
 * Sets equal radii on all four corners of a SelectableRoundedImageView as a percentage of its
 * shorter side, once the view has been laid out.
 */
@file:JvmName("SelectableRoundedImageViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import androidx.core.view.doOnLayout
import com.joooonho.SelectableRoundedImageView

/**
 * 4隅の角丸の半径を短辺に対する割合(%)で指定する
 */
fun setCornerRadiusPercent(imageView: SelectableRoundedImageView, percent: Float) {
    imageView.doOnLayout {
        // setCornerRadiiDP expects dp, so the pixel radius is divided by density. For example,
        // 300×200 px at 10% with density 2 gives 20 px, which is 10 dp.
        val radiusDp = minOf(it.width, it.height) * percent / 100f / it.resources.displayMetrics.density
        imageView.setCornerRadiiDP(radiusDp, radiusDp, radiusDp, radiusDp)
    }
}
