/*
 * View binding helpers. They build a rounded, bordered background from a
 * BackgroundShapeAppearance, with an optional pressed variant. Others set a focus listener, a
 * height, a gravity within LinearLayout or FrameLayout parents, and absolute or relative margins.
 * In the margin helpers, a null side keeps its current value.
 */
@file:JvmName("ViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance

/**
 * 背景を角丸・枠線付きの図形にする
 * @param pressedAppearance 押下時の背景. 省略した場合は押下時も同じ背景にする
 */
fun setBackgroundShape(view: View, appearance: BackgroundShapeAppearance, pressedAppearance: BackgroundShapeAppearance?) {
    // Each call builds a new GradientDrawable, so the pressed state and the normal state never
    // share a drawable. this@toDrawable is needed because, inside apply, color and cornerRadius
    // would otherwise refer to the GradientDrawable's own properties.
    fun BackgroundShapeAppearance.toDrawable() = GradientDrawable().apply {
        setColor(this@toDrawable.color)
        setStroke(borderWidth, borderColor)
        cornerRadius = this@toDrawable.cornerRadius
    }
    view.background = if (pressedAppearance == null) {
        appearance.toDrawable()
    } else {
        android.graphics.drawable.StateListDrawable().apply {
            // The pressed entry must come before the empty state set, which matches every state
            // and would otherwise always win.
            addState(intArrayOf(android.R.attr.state_pressed), pressedAppearance.toDrawable())
            addState(intArrayOf(), appearance.toDrawable())
        }
    }
}

fun setFocusChanedListener(view: View, listener: View.OnFocusChangeListener?) {
    view.onFocusChangeListener = listener
}

/**
 * 高さ(px)を指定する
 */
fun setHeight(view: View, height: Int) {
    // updateLayoutParams casts the existing layout params and sets them back, so the view must
    // already have params, and the change triggers a new layout.
    view.updateLayoutParams<ViewGroup.LayoutParams> {
        this.height = height
    }
}

/**
 * 親のレイアウト内での配置を指定する
 */
fun setLayoutGravity(view: View, gravity: Int) {
    // Only these two parameter types have a gravity field. Other parents leave the view unchanged
    // and skip the layout request.
    when (val params = view.layoutParams) {
        is LinearLayout.LayoutParams -> params.gravity = gravity
        is FrameLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    // Changing a field of the existing params does not by itself trigger a layout pass.
    view.requestLayout()
}

/**
 * 左上右下のマージン(px)を指定する. 省略した辺は変更しない.
 */
fun View.setMargin(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        // For example, setMargin(8, null, null, null) changes only the left margin.
        leftMargin = left ?: leftMargin
        topMargin = top ?: topMargin
        rightMargin = right ?: rightMargin
        bottomMargin = bottom ?: bottomMargin
    }
}

/**
 * 開始上終了下のマージン(px)を指定する. 省略した辺は変更しない.
 */
fun setMarginsRelative2(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?) {
    // Start and end are resolved against the layout direction, so they follow right-to-left
    // layouts, unlike setMargin's left and right.
    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        updateMarginsRelative(
            start = start ?: marginStart,
            top = top ?: topMargin,
            end = end ?: marginEnd,
            bottom = bottom ?: bottomMargin,
        )
    }
}
