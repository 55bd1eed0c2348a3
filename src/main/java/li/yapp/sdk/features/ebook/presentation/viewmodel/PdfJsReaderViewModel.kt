/*
 * Holds the pdf.js reader's load state in a StateFlow that starts at Prepared. loadData moves it
 * to Loading at once, then fetches on the view model scope and ends in Loaded or Error.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

@HiltViewModel
class PdfJsReaderViewModel @Inject constructor(
    private val useCase: PdfJsReaderUseCase,
) : ViewModel() {

    sealed class State {
        data object Prepared : State()
        data object Loading : State()
        data class Loaded(val data: PdfJsData) : State()
        data class Error(val throwable: Throwable) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * A second call during a load starts another fetch; whichever finishes last sets the final
     * state.
     */
    fun loadData(url: String) {
        mutableState.value = State.Loading
        viewModelScope.launch {
            mutableState.value = try {
                State.Loaded(useCase.requestBookData(url))
            } catch (e: Exception) {
                State.Error(e)
            }
        }
    }
}
