/*
 * Loads a favorite layout from a URL through FavoriteUseCase and publishes the outcome as a
 * UiState StateFlow that starts as Initial. Each reloadData call runs a coroutine on a lazily
 * created main-thread scope, which onCleared cancels. Design settings separately supply the
 * empty-message color.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import javax.inject.Inject

@HiltViewModel
class FavoriteViewModel @Inject internal constructor(
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val useCase: FavoriteUseCase
) : ViewModel() {
    /**
     * Stays null until the first reloadData and again after onCleared.
     */
    private var scope: CoroutineScope? = null

    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Maps each design-settings emission to the list title color.
     */
    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe().map { it.list.titleColor }

    override fun onCleared() {
        super.onCleared()
        scope?.cancel()
        scope = null
    }

    /**
     * Calls are not cancelled or merged, so overlapping loads set the state in the order they
     * finish.
     */
    fun reloadData(url: String) {
        // The scope is created lazily and cancelled in onCleared.
        val localScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
        localScope.launch {
            useCase.getFavoriteLayout(url).run {
                onSuccess {
                    _uiState.value = UiState.Success(it)
                }
                onFailure {
                    _uiState.value = UiState.Error(it)
                }
            }
        }
    }

    /**
     * State is not reset to Initial during a reload, so the previous Success or Error stays
     * visible until the new result arrives.
     */
    sealed class UiState {
        object Initial : UiState()
        data class Success(val data: YLFavoriteJSON) : UiState()
        data class Error(val throwable: Throwable) : UiState()
    }

}
