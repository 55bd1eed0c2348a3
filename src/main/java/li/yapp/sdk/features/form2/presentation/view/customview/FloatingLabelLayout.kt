package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children

/**
 * Frame whose first TextView child is a label: over the empty input it shows large, and it moves
 * up and shrinks (collapses) while the input has focus or a value. setLockCollapsed keeps it
 * collapsed, for an input that holds a value.
 */
class FloatingLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var lockCollapsed = false

    var isCollapsed = false
        private set

    private val label: TextView?
        get() = children.filterIsInstance<TextView>().firstOrNull()

    private val focusListener = app.form2.indicator.FocusChangeListener(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        super.onDetachedFromWindow()
    }

    fun setLockCollapsed(locked: Boolean) {
        lockCollapsed = locked
        if (locked) {
            collapse(true)
        } else if (!hasFocus()) {
            expand(true)
        }
    }

    fun collapse(animate: Boolean) {
        isCollapsed = true
        moveLabel(animate, COLLAPSED_SCALE)
    }

    fun expand(animate: Boolean) {
        if (lockCollapsed) return
        isCollapsed = false
        moveLabel(animate, 1f)
    }

    private fun moveLabel(animate: Boolean, scale: Float) {
        val label = label ?: return
        label.pivotX = 0f
        label.pivotY = 0f
        val translationY = if (scale < 1f) -label.height * (1f - scale) / 2f else 0f
        if (animate) {
            label.animate().scaleX(scale).scaleY(scale).translationY(translationY).setDuration(ANIMATION_DURATION)
        } else {
            label.scaleX = scale
            label.scaleY = scale
            label.translationY = translationY
        }
    }

    companion object {
        private const val COLLAPSED_SCALE = 0.75f
        private const val ANIMATION_DURATION = 150L

        /**
         * Collapses the label while focus is inside the layout, and expands it again when focus
         * leaves, unless it is locked. Whether the layout is selected is left to its input, which
         * reads it to tell its own focus loss (the date input validates then).
         */
        @JvmStatic
        fun handleFocusChange(layout: FloatingLabelLayout) {
            val focused = layout.hasFocus() || layout.findFocus() != null
            if (focused) {
                layout.collapse(true)
            } else {
                layout.expand(true)
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        children.forEach { child: View -> child.isSelected = selected }
    }
}
