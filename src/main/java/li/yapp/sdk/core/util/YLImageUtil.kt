/*
 * Image helpers for views: read a display size from an asset file name, load a URL into an
 * ImageView with a fade-in, and release image references across a whole view tree. Loading goes
 * through YLGlideSupport, while clearing calls Glide directly on the hosting Activity.
 */
package li.yapp.sdk.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout
import li.yapp.sdk.support.YLGlideSupport

object YLImageUtil {

    class Size(var width: Int, var height: Int) {

        fun isEmpty() : Boolean {
            // True when either side is zero or negative.
            return width <= 0 || height <= 0
        }
    }

    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String?): Size? {
        url?.let {
            val uri = YLUri(context, it)
            // Sizes are read only from URLs that YLUri marks with isYappliAsset; every other URL
            // gives null.
            if (uri.isYappliAsset()) {
                uri.httpUrl?.let {
                    val parts = it.pathSegments[it.pathSegments.size-1].split(".").toTypedArray()
                    // The last path segment must split on "." into exactly eight parts; parts 3, 4
                    // and 5 are read as integers, and text that isn't a number makes toInt throw
                    // NumberFormatException.
                    if (parts.size == 8) {
                        val size = parts[3].toInt()
                        val width = parts[4].toInt()
                        val originalHeight = parts[5].toInt()
                        // Integer division, e.g. parts 100, 50 and 200 give 50 * 200 / 100 = 100,
                        // returned as Size(200, 100).
                        val cropHeight = width * originalHeight / size
                        return Size(originalHeight, cropHeight)
                    }
                }
            }
        }

        return null
    }

    @JvmStatic
    fun setImageWithUri(context: Context, imageView: ImageView, imageUrlString: String?) {
        imageUrlString?.let {
            if (it != "") {
                // Clears the old drawable first so the previous image isn't shown while the new
                // one loads.
                imageView.setImageDrawable(null)
                YLGlideSupport.with(context)
                    .load(it, object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            imageView.setImageBitmap(resource)
                            val anima = AlphaAnimation(0f, 1f)
                            anima.setDuration(300)
                            imageView.startAnimation(anima)
                        }

                        // Left empty, so the bitmap set on the view stays there when Glide
                        // releases the target.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    /**
     * Walks the tree depth-first, clearing backgrounds, image drawables and pending Glide requests
     * on each view.
     */
    fun cleanupImage(view: View) {
        //backgroung image cleanup
        view.background = null

        //imageView cleanup
        if (view is ImageView) {
            view.setImageDrawable(null)
        } else if (view is YLBorderLayout) {
            view.setRepeatBackground(null)
        }

        if (view.context is Activity) {
            val activity = view.context as Activity
            // Skipped for a destroyed Activity, which Glide.with does not accept.
            if (!activity.isDestroyed) {
                Glide.with(activity).run {
                    clear(view)
                }
            }
        }

        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0..count - 1) {
                cleanupImage(view.getChildAt(i))
            }
        }
    }

    fun getImageAlpha(imageView: ImageView): Int {
        return imageView.imageAlpha
    }

    fun setImageAlpha(imageView :ImageView, alpha :Int) {
        imageView.setImageAlpha(alpha)
    }
}
