/*
 * A handle that ends a playback-state-ready subscription: dispose() removes the stored listener
 * from the stored player, so the listener gets no further callbacks from it.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.media3.common.Player;

public final class PlaybackStateReadyDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player player;
    public final Player.Listener listener;

    /**
     * removeListener matches by instance, so this must be the same listener object that was added
     * to the player.
     */
    public PlaybackStateReadyDisposable(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        Player player = this.player;
        Player.Listener listener = this.listener;
        player.removeListener(listener);
    }
}
