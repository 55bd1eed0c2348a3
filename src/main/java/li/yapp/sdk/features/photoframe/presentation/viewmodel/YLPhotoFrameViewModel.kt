/*
 * Holds the state and button handling for a photo frame camera screen and hands every visible
 * action to an attached CallBack. Frame data flows from the use case into the cells list, where
 * the first cell becomes the selected frame; later taps on cells go through onSelectFrame, which
 * moves the selection. changeMode and updateFrontCameraSupported share the camera-mode and
 * front-camera state to derive the switch-camera button visibility. callBack must be set before
 * actions fire, because every call through it is skipped while it is null.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.app.Application
import android.os.Handler
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase
) : AndroidViewModel(application), YLPhotoFrameCell.CallBack, DefaultLifecycleObserver {
    companion object {
        private val TAG: String = YLPhotoFrameViewModel::class.java.simpleName
    }

    interface CallBack {
        fun takePicture(analytics: YLAnalyticsEvent)
        fun showPhotoLibrary()
        fun finishActivity()
        fun changeCamera()
        fun showErrorSnackbar()
        fun changeMode(isOpen: Boolean)
        fun rotatePicture()
        fun sendScreen(screenName: String, id: String?)
        fun sendEventLibrary(analytics: YLAnalyticsEvent)
        fun saveAndShare(message: String, analytics: YLAnalyticsEvent)
        fun scrollList(left: Int, right: Int)
    }

    /**
     * Ignores modelClass and always builds a YLPhotoFrameViewModel, returned through an unchecked
     * cast.
     */
    class Factory(private val application: Application, private val userCase: YLPhotoFrameUseCase) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLPhotoFrameViewModel(application, userCase) as T
        }
    }

    var callBack: CallBack? = null
    var selectFrame: YLPhotoFrameCell? = null
    /**
     * Remembered so that changeMode can recompute the switch-camera button visibility without
     * being given it again.
     */
    private var isFrontCameraSupported: Boolean = false
    var requestUrl: String? = null
    var isCameraMode: MutableLiveData<Boolean> = MutableLiveData()
    var changeCameraButtonVisibility: MutableLiveData<Int> = MutableLiveData()
    var frameVisibility: MutableLiveData<Int> = MutableLiveData()
    var previewIconLeftMargin: MutableLiveData<Float> = MutableLiveData()
    /**
     * One shared debounce flag for the switch-camera, library, save-and-share and shutter buttons;
     * the back, close and rotate buttons do not check it.
     */
    private var clickEnabled = true
    /**
     * On each successful emission every cell gets this ViewModel as its callback, and cell 0 is
     * selected while all others are cleared; an empty list changes no selection, so selectFrame
     * keeps its old value. On failure the snackbar is shown and null is emitted.
     */
    val cells: LiveData<List<YLPhotoFrameCell>?> = useCase.photoFrameData.asLiveData(Dispatchers.Default).map {
        it.fold(
            onSuccess = { photoFrameData ->
                photoFrameData.cells.mapIndexed { index, cell ->
                    cell.apply {
                        callback = this@YLPhotoFrameViewModel
                        if (index == 0) {
                            selectedFrameUrl.postValue(cell.url)
                            selectFrame = cell
                            cell.isSelected.postValue(true)
                        } else {
                            cell.isSelected.postValue(false)
                        }
                    }
                }
            },
            onFailure = {
                callBack?.showErrorSnackbar()
                null
            }
        )
    }
    var selectedFrameUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * Because isFrontCameraSupported is still false here, changeMode(true) leaves the
     * switch-camera button GONE until updateFrontCameraSupported reports support.
     */
    init {
        previewIconLeftMargin.value = application.resources.getDimension(
            R.dimen.photo_frame_preview_icon_margin
        )
        frameVisibility.value = View.INVISIBLE
        changeMode(true)
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit
    /**
     * Reads the current first value of the data flow on every resume and sends the screen event
     * only when screenName is non-null; a failed result is ignored.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            useCase.photoFrameData.first().fold(
                onSuccess = { photoFrameData ->
                    photoFrameData.screenName?.let { callBack?.sendScreen(it, photoFrameData.id) }
                },
                onFailure = {}
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    /**
     * Clears every cell before marking the tapped one, so at most one cell in the list stays
     * selected. For example, tapping cell 2 while cell 0 is selected sets cell 0 to false and cell
     * 2 to true.
     */
    override fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int) {
        callBack?.scrollList(left, right)
        cells.value?.forEach {
            it.isSelected.value = false
        }
        cell.isSelected.value = true
        selectFrame = cell
        selectedFrameUrl.value = cell.url
    }

    fun onChangeCameraButton() {
        if (clickEnabled) {
            // The switch-camera button stays blocked for 500 ms. The library and save buttons use
            // 1500 ms and the shutter uses 1000 ms.
            disableClicksTemporarily(500)
            callBack?.changeCamera()
        }
    }

    fun onClickBackButton() {
        changeMode(true)
    }

    fun onClickCloseButton() {
        callBack?.finishActivity()
    }

    fun onClickLibraryButton() {
        if (clickEnabled) {
            disableClicksTemporarily(1500)
            selectFrame?.let {
                callBack?.sendEventLibrary(it.analytics)
            }
            callBack?.showPhotoLibrary()
        }
    }

    fun onClickRotateButton() {
        callBack?.rotatePicture()
    }

    fun onClickSaveAndShareButton() {
        if (clickEnabled) {
            disableClicksTemporarily(1500)
            callBackSaveAndShare()
        }
    }

    fun callBackSaveAndShare() {
        selectFrame?.let {
            callBack?.saveAndShare(it.shareMessage, it.analytics)
        }
    }

    fun onClickShutterButton() {
        if (clickEnabled) {
            disableClicksTemporarily(1000)
            selectFrame?.let {
                callBack?.takePicture(it.analytics)
            }
        }
    }

    /**
     * A null mode counts as camera mode, so the activity finishes. The result is null when
     * callBack is null.
     */
    fun onKey(): Unit? =
        if (isCameraMode.value != false) {
            callBack?.finishActivity()
        } else {
            changeMode(true)
        }

    fun updateFrontCameraSupported(frontCameraSupported: Boolean) {
        this.isFrontCameraSupported = frontCameraSupported
        // The button is VISIBLE only when the screen is in camera mode and a front camera is
        // supported. Nothing changes while isCameraMode has no value.
        isCameraMode.value?.let {
            if (it && frontCameraSupported) {
                changeCameraButtonVisibility.value = View.VISIBLE
            } else {
                changeCameraButtonVisibility.value = View.GONE
            }
        }
    }

    /**
     * The host is told first, then the LiveData is set, and then the button visibility is derived
     * from the new mode.
     */
    fun changeMode(isCameraMode: Boolean) {
        callBack?.changeMode(isCameraMode)
        this.isCameraMode.value = isCameraMode
        updateFrontCameraSupported(isFrontCameraSupported)
    }

    // Ignores further button clicks until the delay has passed.
    private fun disableClicksTemporarily(delay: Long) {
        clickEnabled = false
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        Handler().postDelayed(ClickResetRunnable(this), delay)
    }

    /**
     * Does nothing when requestUrl is null. The request runs on Dispatchers.Default, and
     * showErrorSnackbar is called from that background context when the request throws.
     */
    fun reloadData() {
        requestUrl?.let {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    useCase.runCatching {
                        requestPhotoFrameData(it)
                    }.fold(
                        onSuccess = {},
                        onFailure = {
                            callBack?.showErrorSnackbar()
                        }
                    )
                }
            }
        }
    }

    /**
     * Holds the ViewModel weakly so the pending delayed post does not keep it alive. If the
     * ViewModel has been collected, run does nothing.
     */
    private class ClickResetRunnable(
        ylPhotoFrameViewModel: YLPhotoFrameViewModel
    ) : Runnable {
        private var ref: WeakReference<YLPhotoFrameViewModel> = WeakReference(ylPhotoFrameViewModel)

        override fun run() {
            ref.get()?.let {
                it.clickEnabled = true
            }
        }
    }
}
