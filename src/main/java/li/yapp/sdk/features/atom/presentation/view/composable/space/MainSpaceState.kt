/*
 * Tracks a custom layout's vertical scroll as a whole-pixel offset, clamped between 0 and a
 * maximum derived from reported content heights. Deltas go through an inner ScrollableState, which
 * updates layoutTopOffset, keeps sub-pixel remainders and forces a remeasure through the
 * Remeasurement that requiredModifier captures. The layout must apply requiredModifier, because
 * scroll() suspends until that modifier is first positioned. The layout must also report heights,
 * which set or adjust the maximum.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class MainSpaceState : ScrollableState {
    /**
     * Pixels scrolled past the top; only the scroll lambda writes it, and the layout reads it.
     */
    @get:JvmName("getLayoutTopOffset")
    internal var layoutTopOffset: Int = 0
        private set

    // Fraction of a pixel not yet applied to layoutTopOffset.
    private var accumulatedDelta = 0f

    private val awaitLayoutModifier = AwaitFirstLayoutModifier()

    @get:JvmName("getRequiredModifier")
    internal val requiredModifier: Modifier = awaitLayoutModifier.then(object : RemeasurementModifier {
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            this@MainSpaceState.remeasurement = remeasurement
        }
    })

    // Int.MAX_VALUE while the contents have not been fully measured yet.
    private var maxTopOffset = Int.MAX_VALUE

    /**
     * Last height applied for each blueprint; the weak keys let entries drop once a blueprint is
     * no longer referenced.
     */
    private val contentHeights = WeakHashMap<ViewBlueprint, Int>()

    /**
     * A positive delta lowers the offset. Example: with offset 10, remainder 0.3 and delta 0.4,
     * 0.7 rounds to 1, so the offset becomes 9, the remainder becomes -0.3, and 0.4 is reported as
     * consumed. At offset 0, a delta of 20 consumes 0 and clears the remainder, leaving the delta
     * unconsumed.
     */
    private val scrollableState: ScrollableState = ScrollableState { delta ->
        val previousOffset = layoutTopOffset
        layoutTopOffset = min(max(layoutTopOffset - (accumulatedDelta + delta).roundToInt(), 0), maxTopOffset)
        val consumed = previousOffset - layoutTopOffset
        if (consumed != 0) {
            // Runs only when the whole-pixel offset moved; the reference is null until the layout
            // is attached.
            remeasurement?.forceRemeasure()
        }
        val remaining = accumulatedDelta + delta - consumed
        if (abs(remaining) < 0.5f) {
            accumulatedDelta = remaining
            delta
        } else {
            accumulatedDelta = 0f
            consumed.toFloat()
        }
    }

    private var remeasurement: Remeasurement? by mutableStateOf(null)

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override val canScrollBackward: Boolean
        get() = true

    override val canScrollForward: Boolean
        get() = true

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * Waits for the first layout so that no scroll runs before the content is positioned.
     */
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        awaitLayoutModifier.waitForFirstLayout()
        scrollableState.scroll(scrollPriority, block)
    }

    @JvmName("onContentSizeChanged")
    internal fun onContentSizeChanged(key: ViewBlueprint, oldHeight: Int, newHeight: Int) {
        val cachedHeight = contentHeights[key]
        // Ignored until a full measure has set a bound, or when the cached height disagrees with
        // oldHeight. Example: with max 500, an item growing from 100 to 150 gives 550.
        if (maxTopOffset != Int.MAX_VALUE && (cachedHeight == null || cachedHeight == oldHeight)) {
            maxTopOffset = max(maxTopOffset + newHeight - oldHeight, 0)
            contentHeights[key] = newHeight
        }
    }

    @JvmName("onContentsSizeFullMeasured")
    internal fun onContentsSizeFullMeasured(contentsHeight: Int, containerHeight: Int) {
        // Example: contents of 1200 in a container of 800 give 400; shorter contents give 0.
        maxTopOffset = max(contentsHeight - containerHeight, 0)
    }

    @JvmName("resetContentSizeCache")
    internal fun resetContentSizeCache() {
        // Unbounded again; per-item changes are ignored until the next full measure.
        maxTopOffset = Int.MAX_VALUE
        contentHeights.clear()
    }

    class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
        private var positioned = false
        private var continuation: Continuation<Unit>? = null

        suspend fun waitForFirstLayout() {
            if (!positioned) {
                val previousContinuation = continuation
                // A later waiter replaces the stored continuation and, once resumed, resumes the
                // earlier one, so the waiters wake in a chain.
                suspendCoroutine<Unit> { continuation = it }
                previousContinuation?.resume(Unit)
            }
        }

        override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
            if (!positioned) {
                positioned = true
                continuation?.resume(Unit)
                continuation = null
            }
        }
    }

    companion object {
        val saver: Saver<MainSpaceState, *> = listSaver(ListSaverFunction, RestoreFunction)
    }
}
