/*
 * Glide target that waits until the activity's decor view has been laid out, then center-crops the
 * loaded bitmap to the decor view's aspect ratio and shows it in the fragment's background image
 * with a scale matrix. When Glide clears the load, the image is removed.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import androidx.core.view.doOnLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BackgroundImageTarget(
    private val fragment: Form2Fragment,
) : CustomTarget<Bitmap>() {

    // Crops the bitmap to the decor view's aspect ratio and scales it up through the image matrix.
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.requireActivity().window.decorView.run {
            // Layout must be done first, because a zero width or height would make the scale zero
            // and the crop size undefined.
            doOnLayout { view ->
                val scale = maxOf(
                    view.width.toFloat() / resource.width,
                    view.height.toFloat() / resource.height,
                )
                // For example, a 1080x1920 view and a 1000x1000 bitmap give scale max(1.08, 1.92)
                // = 1.92, so the crop is 562x1000 at x = 219, y = 0. Taking the larger ratio keeps
                // the crop inside the bitmap.
                val width = (view.width / scale).toInt()
                val height = (view.height / scale).toInt()
                val bitmap = Bitmap.createBitmap(
                    resource,
                    (resource.width - width) / 2,
                    (resource.height - height) / 2,
                    width,
                    height,
                )
                fragment.binding?.backgroundImage?.setImageBitmap(bitmap)
                // Scaling by the same factor brings the crop back to the view size, since 562 *
                // 1.92 is about 1080.
                fragment.binding?.backgroundImage?.imageMatrix = Matrix().apply {
                    postScale(scale, scale)
                }
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Drops the bitmap Glide is clearing so the view no longer draws it.
        fragment.binding?.backgroundImage?.setImageBitmap(null)
    }
}
