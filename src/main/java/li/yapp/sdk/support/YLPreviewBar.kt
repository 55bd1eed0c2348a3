/*
 * Picks how the navigation bar's debug button is handled. It uses the Kotlin object
 * YLPreviewNavigationBar if that class loads and extends this class, else this base class; the
 * choice is cached on first use.
 */
package li.yapp.sdk.support

import android.content.Context
import android.view.View
import li.yapp.sdk.databinding.NavigationBarBinding

open class YLPreviewBar {
    open fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
        // The base behaviour just hides the debug icon.
        binding.debugIcon.visibility = View.GONE
    }

    companion object {
        private var instance: YLPreviewBar? = null
            get() {
                if (field == null) {
                    field = try {
                        Class.forName("li.yapp.preview.view.YLPreviewNavigationBar").kotlin.objectInstance as? YLPreviewBar
                    } catch (e: Throwable) { null } ?: YLPreviewBar()
                }
                return field
            }

        fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
            instance!!.settingDebugButton(context, binding, imageColor)
        }
    }
}
