/*
 * Lets a coroutine launch an activity and suspend until its result arrives. Ordinary launcher
 * calls go straight to the base launcher, and results are read from a separately supplied flow.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SynchronousActivityResultLauncher<I, O>(
    private val base: ActivityResultLauncher<I>,
    private val activityResultFlow: Flow<O>
) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *>
        get() = base.contract

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        base.launch(input, options)
    }

    override fun unregister() {
        base.unregister()
    }

    suspend fun launchSync(input: I): O {
        launch(input)
        // Suspends until the flow emits, then returns its first value; if the flow never emits,
        // the caller stays suspended.
        return activityResultFlow.first()
    }
}
