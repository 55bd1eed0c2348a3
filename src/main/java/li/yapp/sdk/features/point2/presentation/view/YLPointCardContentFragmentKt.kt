/*
 * Loads blurUrl into the ImageView, through the display-size blur loader when blur is true and the
 * plain loader otherwise.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.widget.ImageView
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.loadImageWithDisplaySizeBlur

internal fun ImageView.setBlur(blur: Boolean = false, blurUrl: String?) {
    if (blur) {
        loadImageWithDisplaySizeBlur(this, blurUrl)
    } else {
        loadImage(this, blurUrl)
    }
}
