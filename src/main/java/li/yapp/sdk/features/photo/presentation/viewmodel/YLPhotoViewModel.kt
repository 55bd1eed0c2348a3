/*
 * Loads one photo's info by id through the use case and publishes the outcome as a Result in a
 * StateFlow that stays null until the first load ends. reloadData launches on a lazily built
 * main-thread scope, switches to IO for the request and emits success or the caught exception;
 * onCleared cancels that scope.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoViewModel @AssistedInject constructor (
    private val useCase: YLPhotoUseCase,
    @Assisted private val id: String
) : ViewModel() {
    companion object {
        private val TAG = javaClass.simpleName
        /**
         * The returned factory ignores modelClass and builds the view model for this id, so it
         * must only be asked for YLPhotoViewModel.
         */
        fun provideFactory(
            assistedFactory: Factory,
            id: String
        ): ViewModelProvider.Factory {

            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create( id ) as T
                }
            }
        }
    }

    fun getScope(): CoroutineScope {
        // SupervisorJob keeps one failed launch from cancelling sibling loads.
        if ( scope == null ) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }

        return scope!!
    }

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        // Clearing the field makes a later getScope call build a fresh scope rather than return
        // the cancelled one.
        scope = null
    }

    private var scope: CoroutineScope? = null

    /**
     * Null means no load has finished; otherwise holds the latest success or failure.
     */
    private val _photoData: MutableStateFlow<Result<YLPhotoInfo>?> =
        MutableStateFlow(null)
    val photoData: StateFlow<Result<YLPhotoInfo>?> = _photoData.asStateFlow()

    fun reloadData() {
        getScope().launch {
            withContext(Dispatchers.IO) {
                // A failed request becomes Result.failure instead of escaping the coroutine.
                try {
                    val res = useCase.requestPhotoInfo(id)
                    _photoData.emit(
                        Result.success(res)
                    )
                } catch (e: Exception) {
                    _photoData.emit(
                        Result.failure(e)
                    )
                    Log.v(TAG, e.message ?: "")
                }
            }
        }
    }

    /**
     * Dagger supplies the implementation; provideFactory passes the id as the assisted argument.
     */
    @AssistedFactory
    @Suppress("ConstructorParameterNaming")
    interface Factory{
        fun create(id: String): YLPhotoViewModel
    }
}
