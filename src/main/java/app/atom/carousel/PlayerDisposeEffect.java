/*
 * Acts as the body of a DisposableEffect for a pooled ExoPlayer: it does no work at setup and only
 * returns the cleanup object built from the player state and the pool.
 */
package app.atom.carousel;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * DisposableEffectの破棄時処理を返すラムダ
 *
 */
public final class PlayerDisposeEffect extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Holder of the player; it is handed to the cleanup object and not read here.
     */
    public final MutableState<androidx.media3.exoplayer.ExoPlayer> playerState;

    public final ExoPlayerInstancePool playerPool;

    public PlayerDisposeEffect(MutableState<androidx.media3.exoplayer.ExoPlayer> mutableState, ExoPlayerInstancePool exoPlayerInstancePool) {
        super(1);
        this.playerState = mutableState;
        this.playerPool = exoPlayerInstancePool;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // The returned object is what the runtime disposes when the effect leaves composition or
        // its keys change, so the player state and pool are captured now for that later call.
        return new VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1(this.playerState, this.playerPool);
    }
}
