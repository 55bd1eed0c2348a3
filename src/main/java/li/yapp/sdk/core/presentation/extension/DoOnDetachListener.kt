/*
 * Cleans up a layout-change subscription when a view is detached, by removing itself from the host
 * view's attach-state listeners and unregistering the stored layout listener from the layout view.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View

internal class DoOnDetachListener : View.OnAttachStateChangeListener {
    private val hostView: View
    private val layoutView: View
    private val layoutListener: View.OnLayoutChangeListener

    constructor(hostView: View, layoutView: View, layoutListener: View.OnLayoutChangeListener) {
        this.hostView = hostView
        this.layoutView = layoutView
        this.layoutListener = layoutListener
    }

    override fun onViewAttachedToWindow(v: View) {
        /* Do nothing */
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Removing itself first means later attach and detach cycles no longer run this cleanup.
        hostView.removeOnAttachStateChangeListener(this)
        layoutView.removeOnLayoutChangeListener(layoutListener)
    }
}
