/*
 * Receives a bitmap loaded by Glide and passes it to the view model's background callback,
 * dropping it when no callback is set.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BackgroundImageTarget(private val model: YLAuthViewModel) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        model.backgroundCallback?.setBackground(resource)
    }

    /**
     * Keeps no bitmap reference, so clearing has nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
