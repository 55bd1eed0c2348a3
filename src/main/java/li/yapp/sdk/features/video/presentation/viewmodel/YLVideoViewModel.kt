/*
 * Holds the result of loading a video feed and hands video playback to the router. `reloadData`
 * runs in `viewModelScope` on the IO dispatcher, asks the use case for the feed at `requestUrl`,
 * and publishes a success or failure `Result` through `videoFlow`. It then copies the feed's
 * YouTube play type into `youtubePlayType`. Until the first load finishes, the flow holds null.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

/**
 * 動画画面ViewModel
 *
 * @property useCase 呼び出しをするUseCase
 * @property router リダイレクトをさせるために渡してもらうRouter
 * @property requestUrl 取得したい動画のfeedリスト
 */
class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    private val router: Router,
    @Assisted private val requestUrl: String,
) : ViewModel() {

    /**
     * Dagger supplies `requestUrl` at creation time, while it injects the other constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(requestUrl: String): YLVideoViewModel
    }

    companion object {
        private const val TAG = "YLVideoFragment"
        private const val MIME_TYPE = "video/mp4"

        /**
         * Adapts the assisted factory so the lifecycle framework creates and keeps the instance.
         * `modelClass` is ignored, and the unchecked cast assumes `YLVideoViewModel` is the type
         * requested.
         */
        fun provideFactory(
            assistedFactory: Factory,
            requestUrl: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(requestUrl) as T
            }
        }
    }

    // 動画データの取得結果を保持する
    private val videoFlowMutable = MutableStateFlow<Result<YLVideoData>?>(null)
    val videoFlow = videoFlowMutable.asStateFlow()

    /** YouTubeの再生方式を保持するフィールド。リクエスト後に更新 */
    var youtubePlayType: YLVideoData.YoutubePlayType = YLVideoData.YoutubePlayType.YOUTUBE_APP
        private set

    /***
     *
     * [router]にて動画の再生を行う
     */
    fun playMovie(activity: Activity, uri: Uri): YLRouterRedirectResult.Error? {
        // Callers only need to test for non-null, because every non-error redirect result becomes
        // null.
        return when(val result = router.redirect(activity, uri, MIME_TYPE)) {
            is YLRouterRedirectResult.Error -> {
                result
            }
            else -> null
        }
    }

    /***
     *
     * エントリーを更新するためのメソッド
     */
    fun reloadData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    useCase.requestList(requestUrl).also {
                        // 取得したデータを流し、再生方式を更新する
                        videoFlowMutable.emit(Result.success(it))
                        youtubePlayType = it.youtubePlayType
                    }
                } catch (e : Exception) {
                    // Any exception from the request replaces the previous value, so the flow
                    // holds only the latest outcome.
                    videoFlowMutable.emit(Result.failure(e))
                }
            }
        }
    }
}
