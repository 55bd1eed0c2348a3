package li.yapp.sdk.core.presentation.extension

/**
 * [doOnPlaybackStateReady]で登録したコールバックを解除する
 */
fun interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
