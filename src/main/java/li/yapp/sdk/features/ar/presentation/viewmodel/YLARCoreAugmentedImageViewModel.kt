/*
 * Fetches the AR contents for its request URL as soon as it is created and publishes them as a
 * list in contents; a failed fetch is emitted once in events instead. The URL arrives through an
 * assisted factory, which provideFactory wraps for ViewModelProvider. Analytics calls and closing
 * the screen are passed on to the application.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ar.presentation.view.ScreenEvent
import li.yapp.sdk.features.ar.presentation.view.ShowRecoverableErrorEvent
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * Loads the marker images of an AR tab with the movie and the link of each.
 */
class YLARCoreAugmentedImageViewModel @AssistedInject constructor(
    @Assisted private val requestUrl: String,
    application: Application,
    private val service: YLService,
) : AndroidViewModel(application) {

    /**
     * Hilt supplies the application and the service; only requestUrl comes from the caller.
     */
    @AssistedFactory
    interface Factory {
        fun create(requestUrl: String): YLARCoreAugmentedImageViewModel
    }

    /**
     * One marker image; its name in the image database is imageUrl.
     */
    data class Content(
        val imageUrl: String,
        val contentUrl: YLLink?,
        val analytics: YLAnalyticsEvent,
        val transitionUrl: String,
        val isLoop: Boolean,
    )

    private val _contents = MutableLiveData<List<Content>>()
    val contents: LiveData<List<Content>> = _contents

    /**
     * No replay and no buffer, so an error emitted while nobody collects events is dropped.
     */
    private val _events = MutableSharedFlow<ScreenEvent>()
    val events: SharedFlow<ScreenEvent> = _events.asSharedFlow()

    init {
        // Runs in the constructor, so loading starts before anything observes; LiveData keeps the
        // last list for observers that attach later.
        reloadData()
    }

    fun reloadData() {
        viewModelScope.launch {
            try {
                val json = service.requestARCoreAugmentedImageContents(requestUrl, emptyMap())
                // Entries with an empty image URL are dropped, e.g. three entries of which one has
                // a blank image give two contents.
                _contents.value = json.contents.filter { it.imageUrl.isNotEmpty() }.map {
                    Content(it.imageUrl, it.movie, it.analytics, it.transitionUrl, it.loop)
                }
            } catch (e: Exception) {
                _events.emit(ShowRecoverableErrorEvent(e, R.string.api_error))
            }
        }
    }

    fun sendEventForArRecognition(analytics: YLAnalyticsEvent) {
        AnalyticsManager.sendEventForArRecognition(getApplication(), analytics)
    }

    fun sendEventForArTap(analytics: YLAnalyticsEvent) {
        AnalyticsManager.sendEventForArTap(getApplication(), analytics)
    }

    /**
     * Finishes whichever activity the application reports as current; nothing happens when the
     * application is not a BaseApplication or has no current activity.
     */
    fun onCloseButtonClick() {
        (getApplication<Application>() as? BaseApplication)?.currentActivity()?.finish()
    }

    companion object {
        fun provideFactory(factory: Factory, requestUrl: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The requested class is not checked; this factory always builds this view model
                // from the captured URL.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(requestUrl) as T
            }
    }
}
