/*
 * Each call starts one Glide request that loads a URL into an ImageView and hides a placeholder
 * view once the image is ready.
 */
package li.yapp.sdk.features.valvilia.presentation.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import javax.inject.Inject

/**
 * Loads product images: the skeleton stays visible until the image is ready, and the image view
 * shows backgroundColor behind the picture.
 */
class ValviLiaImageLoader @Inject constructor() {

    fun loadImage(
        imageView: ImageView,
        skeletonView: View,
        url: String,
        @ColorInt backgroundColor: Int,
        scaleType: ImageView.ScaleType
    ) {
        // The scale type and background are set before the request, so they hold while loading and
        // after a failure.
        imageView.scaleType = scaleType
        imageView.setBackgroundColor(backgroundColor)
        // Shown on every call, so a view reused for another URL shows the skeleton until the new
        // image arrives.
        skeletonView.visibility = View.VISIBLE
        // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView)
        // cancels any earlier request on the same view.
        Glide.with(imageView)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide handle the failure, and the skeleton stays visible.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still put the drawable into the view.
                    skeletonView.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
