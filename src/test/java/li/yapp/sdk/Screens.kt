package li.yapp.sdk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.Shadows.shadowOf

/** Taps the item of the Compose view in [view] (tab bar, More list) that shows [text], as a user would. */
fun tap(view: View, text: String) {
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
    fun clickable(node: SemanticsNode): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
    fun compose(view: View): ComposeView? =
        view as? ComposeView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
    val root = (compose(view)!!.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
    clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Runs the main looper until [done] holds, for up to 30 seconds. */
fun idleUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    return done()
}

/** The first fragment of [type] among those [manager] holds and their children. */
fun <T : Fragment> shown(manager: FragmentManager, type: Class<T>): T? =
    manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else shown(it.childFragmentManager, type) }
