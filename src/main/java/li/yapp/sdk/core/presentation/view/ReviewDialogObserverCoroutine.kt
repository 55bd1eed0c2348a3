/*
 * Binds the review dialog fragment's view model flows to its UI. invoke starts three separate
 * collectors in the given scope, for the star count, the send state and the loading flag. It
 * returns without waiting for them, and each collector runs until the scope is cancelled or its
 * flow completes. Each emitter writes into the fragment's binding through a safe call, so updates
 * that arrive while the binding is null are dropped.
 */
package li.yapp.sdk.core.presentation.view

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

internal class ReviewDialogObserverCoroutine(
    private val caller: YappliReviewDialogFragment,
    private val scope: CoroutineScope,
) {

    suspend operator fun invoke(){
        scope.launch { StarCountObserver(caller)() }
        scope.launch { StateObserver(caller)() }
        scope.launch { LoadingObserver(caller)() }
    }

    class StarCountObserver(private val caller: YappliReviewDialogFragment){
        suspend operator fun invoke(){
            caller.viewModel.starCount.collect(StarCountEmitter(caller))
        }

        class StarCountEmitter(private val caller: YappliReviewDialogFragment):
            FlowCollector<Int>{
            override suspend fun emit(value: Int) {
                caller.binding?.starCount = value
            }
        }
    }

    class StateObserver(private val caller: YappliReviewDialogFragment){
        suspend operator fun invoke(){
            caller.viewModel.state.collect(StateEmitter(caller))
        }

        class StateEmitter(private val caller: YappliReviewDialogFragment):
            FlowCollector<YappliReviewDialogViewModel.State>{
            override suspend fun emit(value: YappliReviewDialogViewModel.State) {
                when (value) {
                    // Initial and Sending change nothing here, because the loading flag has its
                    // own collector.
                    YappliReviewDialogViewModel.State.Initial -> {
                    }
                    YappliReviewDialogViewModel.State.Sending -> {
                    }
                    YappliReviewDialogViewModel.State.Sent -> {
                        // Sent only flags the binding, and this state does not close the dialog.
                        caller.binding?.isSent = true
                    }
                    // Cancel and Close both cancel the dialog, and a null dialog makes this a
                    // no-op.
                    YappliReviewDialogViewModel.State.Cancel -> {
                        caller.dialog?.cancel()
                    }
                    YappliReviewDialogViewModel.State.Close -> {
                        caller.dialog?.cancel()
                    }
                    is YappliReviewDialogViewModel.State.Error -> {
                        // Every Error shows the same short toast, ignores the error's details and
                        // leaves the dialog open.
                        Toast.makeText(
                            caller.requireActivity(),
                            "レビュー結果の送信に失敗しました",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }


    class LoadingObserver(private val caller: YappliReviewDialogFragment){
        suspend operator fun invoke(){
            caller.viewModel.isLoading.collect(LoadingEmitter(caller))
        }

        class LoadingEmitter(val caller: YappliReviewDialogFragment): FlowCollector<Boolean>{
            override suspend fun emit(value: Boolean) {
                caller.binding?.isLoading = value
            }
        }
    }
}
