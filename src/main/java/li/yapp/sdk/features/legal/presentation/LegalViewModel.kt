/*
 * Exposes the legal screen's loading state as a StateFlow. reloadData sets it to Loading, then to
 * Success with the use case's LegalData or to Error with the thrown exception. Each call launches
 * its own coroutine in viewModelScope, so the status ends with whichever call finishes last.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

@HiltViewModel
class LegalViewModel @Inject constructor(
    private val useCase: LegalUseCase
) : ViewModel() {

    sealed class Status {
        object Initial : Status()
        object Loading : Status()
        data class Success(val data: LegalData) : Status()
        data class Error(val throwable: Throwable) : Status()
    }

    /**
     * Starts at Initial, so collectors get a value before the first reloadData call; only this
     * class writes it, and observers see the read-only status.
     */
    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status.asStateFlow()

    fun reloadData(url: String) {
        viewModelScope.launch {
            _status.value = Status.Loading
            _status.value = try {
                Status.Success(useCase.getLegalData(url))
            } catch (e: Exception) {
                Status.Error(e)
            }
        }
    }
}
