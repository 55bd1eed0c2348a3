@file:JvmName("ViewBindingAdapterKt")

package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.databinding.BindingAdapter
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance

/**
 * Gives the view the shape as background. With a tint shape, the view takes that shape while it is
 * focused or selected.
 */
@BindingAdapter(value = ["backgroundShape", "backgroundTintShape"], requireAll = false)
fun View.setBackgroundShape(shape: BackgroundShapeAppearance?, tintShape: BackgroundShapeAppearance? = null) {
    if (shape == null) {
        background = null
        return
    }
    background = if (tintShape == null) {
        createShapeDrawable(shape, this)
    } else {
        StateListDrawable().apply {
            val tinted = createShapeDrawable(tintShape, this@setBackgroundShape)
            addState(intArrayOf(android.R.attr.state_focused), tinted)
            addState(intArrayOf(android.R.attr.state_selected), tinted)
            addState(intArrayOf(), createShapeDrawable(shape, this@setBackgroundShape))
        }
    }
    // Rounded corners also clip the content.
    clipToOutline = shape.cornerRadius > 0f
}

/**
 * A corner radius larger than half the view's height gives a pill shape.
 */
fun createShapeDrawable(shape: BackgroundShapeAppearance, view: View): Drawable =
    GradientDrawable().apply {
        setColor(ColorStateList.valueOf(shape.color))
        if (shape.borderWidth > 0) {
            setStroke(shape.borderWidth, shape.borderColor)
        }
        val maxRadius = view.height.takeIf { it > 0 }?.let { it / 2f } ?: shape.cornerRadius
        cornerRadius = minOf(shape.cornerRadius, maxRadius)
    }
