/*
 * Lets a fragment optionally provide, as flows, a custom action bar factory and an overlap flag.
 * The extension collects each flow in a child coroutine of lifecycleScope while STARTED, or
 * reports the defaults once if the fragment doesn't implement the interface.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar.NavigationBarButtonData

/**
 * カスタムActionBarを提供する拡張
 */
interface ActionBarCustomize {
    companion object {
        /**
         * Always yields null, so receivers get a null View when no custom bar is supplied.
         */
        val defaultActionBarCreator: (ViewGroup, List<NavigationBarButtonData>) -> View? = { _, _ -> null }
    }

    /**
     * カスタムActionBarを生成する関数
     */
    val customActionBarCreator: Flow<(ViewGroup, List<NavigationBarButtonData>) -> View?> get() = flowOf(defaultActionBarCreator)

    /**
     * ActionBarはFragmentと重なるかどうか
     */
    val needsActionBarOverlap: Flow<Boolean> get() = flowOf(false)
}

fun Fragment.observeActionBarCustomize(
    onCustomActionBarChanged: suspend ((ViewGroup, List<NavigationBarButtonData>) -> View?) -> Unit,
    onActionBarOverlapValueChanged: suspend (Boolean) -> Unit
): Job? {
    val job = lifecycleScope.launch {
        // Null for a fragment without the interface, which sends both blocks below to their ?:
        // fallbacks.
        val customize = this@observeActionBarCustomize as? ActionBarCustomize

        customize?.needsActionBarOverlap?.also {
            launch {
                // Collection is cancelled below STARTED and restarted on each return to it, so
                // flowOf values are delivered again after every stop and start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collect(onActionBarOverlapValueChanged)
                }
            }
        } ?: onActionBarOverlapValueChanged(false)

        customize?.customActionBarCreator?.also {
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collect(onCustomActionBarChanged)
                }
            }
        } ?: onCustomActionBarChanged(ActionBarCustomize.defaultActionBarCreator)
    }
    // 子コルーチンが起動されている場合のみ Job を返す
    return job.takeIf { it.children.count() > 0 }
}
