/*
 * Fits a loaded bitmap to the card's content container and shows it in the card image. The bitmap
 * is scaled to the container's width, keeping its aspect ratio, then cropped from the top to the
 * container's height. If the container has not finished layout, the work waits for a one-shot
 * layout listener. That listener is kept in pendingLayoutListener so onLoadCleared can detach it.
 * A zero-sized bitmap or container leaves the image empty.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.min
import li.yapp.sdk.databinding.CellPointCardBinding

internal class CellImageTarget(private val binding: CellPointCardBinding) : CustomTarget<Bitmap>() {

    /**
     * Listener waiting for the container's layout. It is null when nothing is waiting, and
     * onLoadCleared reads it to detach the listener.
     */
    private var pendingLayoutListener: View.OnLayoutChangeListener? = null

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Rejecting a zero width here also keeps the height formula below from dividing by zero.
        if (resource.width > 0 && resource.height > 0) {
            // The current width is used only once layout is complete and no new layout is pending,
            // because until then width and height may be zero or stale.
            if (ViewCompat.isLaidOut(binding.contentContainer) && !binding.contentContainer.isLayoutRequested) {
                if (binding.contentContainer.width > 0 && binding.contentContainer.height > 0) {

                    // The height keeps the aspect ratio, with multiplication before the integer
                    // division. For example, a 400x300 bitmap in an 800-wide container gives
                    // 300*800/400 = 600, so the scaled bitmap is 800x600.
                    val scaledBitmap = Bitmap.createScaledBitmap(
                        resource,
                        binding.contentContainer.width,
                        (resource.height * (binding.contentContainer.width)) / resource.width,
                        false
                    )

                    // Crops from the top-left corner. With a container 500 tall, the 800x600
                    // bitmap becomes its top 800x500. With a container 700 tall, min keeps the
                    // crop at 600 so it stays inside the scaled bitmap.
                    val croppedBitmap = Bitmap.createBitmap(
                        scaledBitmap,
                        0,
                        0,
                        binding.contentContainer.width,
                        min(binding.contentContainer.height, scaledBitmap.height)
                    )

                    binding.image.setImageBitmap(croppedBitmap)
                } else {
                    binding.image.setImageDrawable(null)
                }
            } else {
                // Runs the same scale-and-crop once the container reports its next layout, using
                // the sizes it has then.
                binding.contentContainer.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        old_bottom: Int
                    ) {
                        // Removing itself makes the listener run once. Nulling the field tells
                        // onLoadCleared there is nothing left to detach.
                        v.removeOnLayoutChangeListener(this)
                        pendingLayoutListener = null
                        if (v.width > 0 && v.height > 0) {

                            val scaledBitmap = Bitmap.createScaledBitmap(
                                resource,
                                v.width,
                                (resource.height * (v.width)) / resource.width,
                                false
                            )

                            val croppedBitmap = Bitmap.createBitmap(
                                scaledBitmap,
                                0,
                                0,
                                v.width,
                                min(v.height, scaledBitmap.height)
                            )

                            binding.image.setImageBitmap(croppedBitmap)
                        } else {
                            binding.image.setImageDrawable(null)
                        }
                    }
                }.also { pendingLayoutListener = it })
            }
        } else {
            binding.image.setImageDrawable(null)
        }
    }

    /**
     * A cleared load must not show its bitmap later, so a listener still waiting for layout is
     * detached before the image is emptied.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        pendingLayoutListener?.let { binding.contentContainer.removeOnLayoutChangeListener(it) }
        pendingLayoutListener = null
        binding.image.setImageDrawable(null)
    }
}
