/*
 * Holds the scroll menu screen state as a StateFlow that moves from Initial through Loading to
 * Loaded or Error. reloadData fetches the menu through the use case on a lazily created coroutine
 * scope. The tab and pager callbacks only change the selected index of a Loaded state.
 * selectedItemIndex derives the shown index from that same state.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase,
) : AndroidViewModel(application) {

    companion object {}

    /**
     * Loaded keeps the raw selected index, which in loop mode sits far from zero and is only
     * reduced by selectedItemIndex.
     */
    sealed class UiState {
        object Initial : UiState()
        object Loading : UiState()
        data class Error(val throwable: Throwable) : UiState()
        data class Loaded(
            val data: ScrollMenuData,
            val selectedIndex: Int
        ) : UiState()
    }

    private var scope: CoroutineScope? = null
    /**
     * The scope is created on first use and nulled in onCleared, so a later reload builds a fresh
     * one; SupervisorJob keeps one failed launch from cancelling the others.
     */
    private fun scope() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }

    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState
    /**
     * This is a cold flow: each collector subscribes to uiState afresh and gets null for any state
     * that is not Loaded.
     */
    val selectedItemIndex: Flow<Int?> = SelectedIndexFlow(uiState)

    val loadedData: ScrollMenuData? get() = (uiState.value as? UiState.Loaded)?.data
    val settingSwipeEnabled: Boolean get() = loadedData?.settings?.enableSwipe ?: false

    override fun onCleared() {
        super.onCleared()
        scope().cancel()
        scope = null
    }

    /**
     * Selections made before data loads, or after an error, are ignored.
     */
    fun onTabSelected(index: Int) {
        val state = uiState.value
        if (state is UiState.Loaded) {
            _uiState.value = state.copy(selectedIndex = index)
        }
    }

    fun onPagerSelected(index: Int) {
        val state = uiState.value
        if (state is UiState.Loaded) {
            _uiState.value = state.copy(selectedIndex = index)
        }
    }

    fun reloadData(url: String) {
        scope().launch(Dispatchers.Default) {
            // Loading is emitted only on the first load, so a reload keeps the old Loaded state
            // visible until its result arrives.
            if (uiState.value is UiState.Initial) {
                _uiState.emit(UiState.Loading)
            }
            val state = uiState.value as? UiState.Loaded
            // This takes the reduced index from the current state, or 0 when nothing is loaded
            // yet.
            val selectedIndex = selectedItemIndex.first() ?: 0.toInt()

            getScrollMenuDataUseCase(url).onSuccess { data ->
                if (data != state?.data) {
                    val selectedIndex = when {
                        data.settings.enableLoop -> {
                            // Shift into the middle of the looping range, aligned to the item count
                            val loopableItemCount = maxOf(data.items.size, 1)
                            // With 5 items and index 2, 1073741823 / 5 * 5 = 1073741820, plus 2
                            // gives 1073741822, which is still 2 modulo 5.
                            selectedIndex + Int.MAX_VALUE / 2 / loopableItemCount * loopableItemCount
                        }
                        else -> selectedIndex
                    }
                    _uiState.emit(
                        UiState.Loaded(
                            data = data,
                            selectedIndex = selectedIndex
                        )
                    )
                } else {
                    // When the data is unchanged, the raw index from the last selection is kept;
                    // state is non-null here because data equals its data.
                    _uiState.emit(
                        UiState.Loaded(
                            data = data,
                            selectedIndex = state.selectedIndex,
                        )
                    )
                }
            }.onFailure { error ->
                _uiState.emit(UiState.Error(error))
            }
        }
    }
}
