package li.yapp.sdk.features.coupon.domain

import android.view.View
import androidx.annotation.ColorInt

/**
 * One row of terms on the coupon detail screen. An empty part is hidden.
 */
data class YLCouponDetailInformationCell(
    val title: String,
    @ColorInt val titleColor: Int,
    val description: String,
    @ColorInt val descriptionColor: Int,
) {
    val titleVisibility: Int
        get() = if (title.isEmpty()) View.GONE else View.VISIBLE

    val descriptionVisibility: Int
        get() = if (description.isEmpty()) View.GONE else View.VISIBLE
}
