/*
 * Keeps the popup's notification entry and a click state in LiveData. onClickContent sets the
 * state to Redirect and onClickCloseButton sets it to Cancel, so observers act on the state. The
 * nested factory builds the model with the entry it was given, which may be null.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

/**
 * お知らせポップアップのViewModel
 */
class YLNotificationDialogViewModel(entry: YLNotificationJSON.Entry?) : ViewModel() {

    enum class State {
        Idle,
        Cancel,
        Redirect,
    }

    private val _entry = MutableLiveData<YLNotificationJSON.Entry>(entry)
    val entry: LiveData<YLNotificationJSON.Entry> = _entry

    /**
     * Starts at Idle, and nothing in this class sets it back after a click.
     */
    private val _state = MutableLiveData(State.Idle)
    val state: LiveData<State> = _state

    fun onClickContent() {
        _state.value = State.Redirect
    }

    fun onClickCloseButton() {
        _state.value = State.Cancel
    }

    class Factory(private val entry: YLNotificationJSON.Entry?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns this view model with the stored entry.
            return YLNotificationDialogViewModel(entry) as T
        }
    }
}
