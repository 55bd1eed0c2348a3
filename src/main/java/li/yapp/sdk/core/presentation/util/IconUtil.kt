/*
 * Helpers for icon drawables. One builds an oval tinted with a base color at a given alpha; the
 * other sets an image resource and tints it.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.ImageView

import androidx.core.content.ContextCompat

import li.yapp.sdk.R

object IconUtil {
    fun createZabuton(
        context: Context,
        alpha: Float,
        baseColor: Int = ContextCompat.getColor(context, R.color.zabuton_base_background_color)
    ): Drawable {
        return ShapeDrawable().apply {
            shape = OvalShape()
            // SRC_IN paints the oval's area in the given color. Alpha is scaled from 0 to 1 into 0
            // to 255, so 0.5 gives 127.
            colorFilter = PorterDuffColorFilter(
                Color.argb(
                    (alpha * 255).toInt(),
                    Color.red(baseColor),
                    Color.green(baseColor),
                    Color.blue(baseColor)
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setIconImage(imageView: ImageView, resId: Int, tintColor: Int) {
        imageView.setImageResource(resId)
        // The tint replaces any tint list the view already had.
        imageView.imageTintList = ColorStateList.valueOf(tintColor)
    }
}
