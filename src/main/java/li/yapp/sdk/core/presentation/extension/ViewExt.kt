/*
 * Kotlin extensions that adjust a View's drawing, layout hooks, spacing and touch behaviour. The
 * per-layout helper pairs OnEachLayoutListener with DoOnDetachListener, so the layout listener is
 * registered on attach and dropped on detach. Margin and padding are exposed as RectDp values in
 * Dp and converted to pixels with the view's resources on every read and write. The margin setter
 * can wait for attach before writing. The dismiss gesture wraps an over-scroll adapter so that
 * only the top edge bounces, and passes drag updates to SwipeDismissListener.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Outline
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import kotlin.reflect.KClass
import kotlin.reflect.full.isSuperclassOf
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import me.everything.android.ui.overscroll.adapters.StaticOverScrollDecorAdapter
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator

fun View.clipToRoundedCorner(radius: Float) {
    // The outline is rebuilt from the view's current width and height whenever the framework asks
    // for it, so the rounded clip follows size changes.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val rect = Rect(0, 0, view.width, view.height)
            outline.setRoundRect(rect, radius)
        }
    }
    clipToOutline = true
}

fun View.doOnEachLayout(action: (view: View) -> Unit) {
    // ウィンドウにアタッチされてからレイアウトの監視を始め、デタッチ時に解除します。
    doOnAttach {
        // Runs the action at once when a layout has already finished and none is pending, because
        // the listener added next only sees later layouts.
        if (isLaidOut && !isLayoutRequested) {
            action(this)
        }
        val listener = OnEachLayoutListener(action)
        addOnLayoutChangeListener(listener)

        if (!isAttachedToWindow) {
            removeOnLayoutChangeListener(listener)
        } else {
            // Both the host and the layout view are this view, so its own detach removes the
            // listener.
            addOnAttachStateChangeListener(DoOnDetachListener(this, this, listener))
        }
    }
}

/**
 * 要素をタップした時に波紋を表示するようにします。
 */
fun View.enableRippleEffect() {
    val value = TypedValue()
    val ctx = context
    // With resolveRefs set to true, references are followed, so resourceId names the drawable the
    // theme supplies for selectableItemBackground.
    ctx.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    // This replaces any foreground drawable the view already had.
    this.foreground = ContextCompat.getDrawable(ctx, value.resourceId)
}

fun <T : View> View.findParentByClass(clazz: KClass<out T>): T? {
    // The search starts at the direct parent, so the view itself is never tested. Null is returned
    // when no ancestor matches.
    var p = this.parent
    while (p != null) {
        // isSuperclassOf makes this match a parent whose class is clazz or a subclass of it.
        if (clazz.isSuperclassOf(p::class)) {
            return p as T
        }
        p = p.parent
    }
    return null
}

var View.margin: RectDp
    get() = (this.layoutParams as? ViewGroup.MarginLayoutParams).let {
        RectDp(
            left = Dp.fromPixel(this@margin.resources, it?.leftMargin ?: 0),
            top = Dp.fromPixel(this@margin.resources, it?.topMargin ?: 0),
            right = Dp.fromPixel(this@margin.resources, it?.rightMargin ?: 0),
            bottom = Dp.fromPixel(this@margin.resources, it?.bottomMargin ?: 0)
        )
    }
    set(value) {
        val lp = layoutParams
        // The setter handles three cases. It updates existing margin params in place, or it
        // converts other params to margin params, or, when there are no params, it retries later.
        when {
            lp is ViewGroup.MarginLayoutParams -> {
                lp.leftMargin = value.left.toPixel(this.resources)
                lp.topMargin = value.top.toPixel(this.resources)
                lp.rightMargin = value.right.toPixel(this.resources)
                lp.bottomMargin = value.bottom.toPixel(this.resources)
                // Assigning the params again is what requests a new layout; changing the fields
                // alone does not.
                layoutParams = lp
            }
            lp != null -> {
                // Only width and height carry over from the old params into the new
                // MarginLayoutParams.
                val newLp = ViewGroup.MarginLayoutParams(layoutParams).apply {
                    leftMargin = value.left.toPixel(resources)
                    topMargin = value.top.toPixel(resources)
                    rightMargin = value.right.toPixel(resources)
                    bottomMargin = value.bottom.toPixel(resources)
                }
                layoutParams = newLp
            }
            this.isAttachedToWindow -> {
                this.margin = value
            }
            else -> {
                // This one-shot listener removes itself before it retries the assignment, so it
                // fires on the first attach only.
                this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        margin = value
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // Nothing to do
                    }
                })
            }
        }
    }

var View.padding: RectDp
    get() = RectDp(
        left = Dp.fromPixel(this.resources, this.paddingLeft),
        top = Dp.fromPixel(this.resources, this.paddingTop),
        right = Dp.fromPixel(this.resources, this.paddingRight),
        bottom = Dp.fromPixel(this.resources, this.paddingBottom)
    )
    set(value) {
        // Each Dp side is converted to pixels with this view's resources, mirroring the getter.
        setPadding(
            value.left.toPixel(resources),
            value.top.toPixel(resources),
            value.right.toPixel(resources),
            value.bottom.toPixel(resources)
        )
    }

/**
 * With the default static adapter the view counts as always being at its edges, so any downward
 * drag starts an over-scroll.
 */
fun View.setSwipeDismissGestureCallback(
    viewAdapter: IOverScrollDecoratorAdapter = StaticOverScrollDecorAdapter(this),
    fellowViews: Array<View> = arrayOf(),
    onDismiss: () -> Unit
) {
    // The threshold is read in pixels from a dimension resource and handed to SwipeDismissListener
    // together with onDismiss and fellowViews.
    val popBackThreshold = this.context.resources
        .getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    // 先頭側のオーバースクロールのみ有効にします。
    VerticalOverScrollBounceEffectDecorator(object : IOverScrollDecoratorAdapter {
        override fun getView(): View = viewAdapter.view

        override fun isInAbsoluteStart(): Boolean = viewAdapter.isInAbsoluteStart

        override fun isInAbsoluteEnd(): Boolean = false
    }, 2.0f, OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK, OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR).setOverScrollUpdateListener(
        SwipeDismissListener(popBackThreshold, onDismiss, fellowViews))
}
