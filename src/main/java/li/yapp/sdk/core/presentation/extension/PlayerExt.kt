package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

/**
 * Add playback state ready callback to Player.
 *
 * If the current playback status is [Player.STATE_READY], onPlaybackStateReady will be called immediately.
 *
 * You probably want to use onPlaybackStateReady lambda instead of the returned DoOnPlaybackStateReadyDisposable unless you don't want to use callbacks.
 *
 * @param onPlaybackStateReady Called when playback status is ready.
 * @return A disposable for unregister callback. When onPlaybackStateReady is called immediately, null is returned.
 */
fun Player.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    // When already ready, the callback runs at once and nothing is registered, which is why null
    // is returned.
    if (playbackState == Player.STATE_READY) {
        onPlaybackStateReady()
        return null
    }

    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // Removes itself before calling back so the callback runs at most once, even if
                // the state reaches READY again.
                this@doOnPlaybackStateReady.removeListener(this)
                onPlaybackStateReady()
            }
        }
    }
    addListener(listener)

    // Lets the caller remove the listener if the player never becomes ready.
    return PlaybackStateReadyDisposable(this, listener)
}
