package li.yapp.sdk.core.presentation.extension;

import il.l_2;

import x4.h0_2;

/**
 * Disposing it detaches the readiness listener from the player. Without that, the listener stays
 * registered for as long as the player lives.
 */
public final class PlaybackStateReadyDisposable implements DoOnPlaybackStateReadyDisposable {
    public final h0_2 player;
    public final PlayerExtKt$doOnPlaybackStateReady$listener$1 listener;

    public PlaybackStateReadyDisposable(h0_2 player, PlayerExtKt$doOnPlaybackStateReady$listener$1 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        h0_2 player = this.player;
        l_2.f(player, "$this_doOnPlaybackStateReady");
        h0_2.c_2 listener = this.listener;
        l_2.f(listener, "$listener");
        // The listener must be the same instance that was added, or the player keeps the
        // registered one.
        player.U(listener);
    }
}
