/*
 * Sets the listener the button calls after starting its click animation.
 */
@file:JvmName("YLAnimationImageButtonKt")

package li.yapp.sdk.core.presentation.view.customview

import android.view.View

fun YLAnimationImageButton.setOnAnimationClick(clickListener: View.OnClickListener) {
    this.onAnimationClickListener = clickListener
}
