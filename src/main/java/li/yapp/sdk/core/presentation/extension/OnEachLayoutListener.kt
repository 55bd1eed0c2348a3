/*
 * Adapts a one-argument callback to View.OnLayoutChangeListener, calling it with the view on every
 * layout change and ignoring the old and new bounds.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View

internal class OnEachLayoutListener(private val action: (v: View) -> Unit) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        action(v)
    }
}
