/*
 * Drives a review dialog by holding the star rating and the dialog's state, and reports the
 * outcome through ReviewUseCase, tagged with the trigger type fixed at creation. The view watches
 * state, starCount and isLoading. updateStarCount records ratings the user makes. sendReview moves
 * the state from Sending to Sent around the send. cancelReview reports a non-answer and then moves
 * to Cancel, while closeReview sets Close without calling the use case. Instances come from Dagger
 * assisted injection through provideFactory, which passes in the trigger type.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

internal class YappliReviewDialogViewModel @AssistedInject constructor(
    private val reviewUseCase: ReviewUseCase,
    @Assisted private val usedTriggerType: ReviewTrigger.Type,
) : ViewModel() {

    internal sealed class State {
        object Initial : State()
        object Sending : State()
        object Sent : State()
        object Close : State()
        object Cancel : State()
        class Error(errorMessage: String) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = mutableState

    private val mutableStarCount = MutableStateFlow(0)
    val starCount: StateFlow<Int> = mutableStarCount

    /**
     * This is true only while a send is in flight.
     */
    val isLoading: Flow<Boolean> = state.map { it is State.Sending }

    fun updateStarCount(upperCount: Float, fromUser: Boolean) {
        if (fromUser) {
            // The float is truncated toward zero, so 3.5 becomes 3, and changes not made by the
            // user are ignored.
            mutableStarCount.value = upperCount.toInt()
        }
    }

    fun sendReview() {
        // This stops a second send while one is in flight.
        if (state.value == State.Sending) return
        mutableState.value = State.Sending
        viewModelScope.launch {
            // The count is read when the coroutine runs, not when the button was pressed.
            reviewUseCase.sendReview(starCount.value, usedTriggerType)
            mutableState.value = State.Sent
        }
    }

    fun closeReview() {
        mutableState.value = State.Close
    }

    fun cancelReview() {
        // Cancel is published only after the non-answer has been reported.
        viewModelScope.launch {
            reviewUseCase.sendReviewWithNonAnswer(usedTriggerType)
            mutableState.value = State.Cancel
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(
            usedTriggerType: ReviewTrigger.Type
        ): YappliReviewDialogViewModel
    }

    internal companion object {
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            owner: SavedStateRegistryOwner,
            assistedFactory: ViewModelAssistedFactory,
            usedTriggerType: ReviewTrigger.Type
        ): ViewModelProvider.Factory {
            // The saved-state handle and modelClass are ignored, and every request returns this
            // view model cast to T.
            return object : AbstractSavedStateViewModelFactory(owner, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return assistedFactory.create(usedTriggerType) as T
                }
            }
        }
    }
}
