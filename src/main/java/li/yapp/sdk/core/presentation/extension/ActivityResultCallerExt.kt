/*
 * Registers a result contract and forwards each result into a MutableSharedFlow, so callers can
 * collect results instead of handling a callback. The launcher and the flow are returned together
 * as a SynchronousActivityResultLauncher.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * コルーチンを直接返すのではなくインスタンスが持つSharedFlowに値を送信
 */
fun <I, O> ActivityResultCaller.registerForSynchronousActivityResult(
    contract: ActivityResultContract<I, O>,
    coroutineScope: CoroutineScope
): SynchronousActivityResultLauncher<I, O> {
    // MutableSharedFlow を生成
    val resultFlow = MutableSharedFlow<O>()
    val activityResultLauncher = registerForActivityResult(contract) { result ->
        // ActivityResult を受信した際に、resultFlow にデータを送信する
        coroutineScope.launch {
            // The flow has no replay, so a result emitted while nothing collects it is dropped; a
            // collector must already be active when the result arrives.
            resultFlow.emit(result)
        }
    }
    return SynchronousActivityResultLauncher(
        base = activityResultLauncher,
        activityResultFlow = resultFlow,
    )
}
