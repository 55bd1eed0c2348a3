/*
 * Takes a Context, rejects null and otherwise ignores it, then returns the PlayerView it was built
 * with. Every call returns that same view, so no new view is ever created.
 */
package op;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

public final class AtomVideoPlayerViewFactory extends kotlin.jvm.internal.Lambda implements Function1 {

    public final PlayerView playerView;

    public AtomVideoPlayerViewFactory(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) obj, "it");
        return this.playerView;
    }
}
