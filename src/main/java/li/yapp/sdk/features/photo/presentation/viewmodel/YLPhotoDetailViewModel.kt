/*
 * Loads one photo detail for a fixed id and detailId pair and exposes the outcome as a StateFlow.
 * reloadData runs the use case on the Default dispatcher and emits a success or failure Result.
 * The flow holds null until the first load finishes. The coroutine scope is created lazily and
 * cancelled in onCleared. Instances are built through the Dagger assisted factory, which
 * provideFactory wraps for ViewModelProvider.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted("id") private val id: String,
    @Assisted("detailId") private val detailId: String,

    ) : ViewModel() {
    private var scope: CoroutineScope? = null
    /**
     * The scope is created on first access. Because onCleared sets it back to null, any access
     * after clearing builds a fresh, uncancelled scope.
     */
    private val coroutineScope
        get() = scope ?: (CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)).also { scope = it }

    private val _photoDetailData = MutableStateFlow<Result<YLPhotoDetailInfo>?>(null)
    val photoDetailData = _photoDetailData.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
        scope = null
    }

    fun reloadData() {
        coroutineScope.launch {
            withContext(Dispatchers.Default) {
                // Any Exception thrown by the use case is emitted as a failure Result instead of
                // propagating out of the coroutine.
                try {
                    val photoDetail = useCase.requestPhotoDetailInfo(id,detailId)
                    _photoDetailData.emit(Result.success(photoDetail))
                } catch (exception: Exception) {
                    _photoDetailData.emit(Result.failure(exception))
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("id") id: String, @Assisted("detailId") detailId: String): YLPhotoDetailViewModel
    }

    companion object {
        private val TAG = javaClass.simpleName
        fun provideFactory(
            assistedFactory: Factory,
            id: String,
            detailId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This ignores modelClass and always builds this view model, so the factory must
                // be asked only for YLPhotoDetailViewModel.
                return assistedFactory.create(id, detailId) as T
            }
        }
    }
}
