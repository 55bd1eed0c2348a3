package app.atom.carousel;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1;

import x0.u1_2;
import x0.w0_2;

/**
 * DisposableEffectの破棄時処理を返すラムダ
 *
 */
public final class PlayerDisposeEffect extends il.n_2 implements Function1 {
    public final u1_2<f5.m_2> playerState;

    public final ExoPlayerInstancePool playerPool;

    public PlayerDisposeEffect(u1_2<f5.m_2> mutableState, ExoPlayerInstancePool exoPlayerInstancePool) {
        super(1);
        this.playerState = mutableState;
        this.playerPool = exoPlayerInstancePool;
    }

    @Override
    public final Object invoke(Object obj) {
        // The returned handle runs when the effect leaves composition, releasing the player held
        // in the state back to the pool.
        il.l_2.f((w0_2) obj, "$this$DisposableEffect");
        return new VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1(this.playerState, this.playerPool);
    }
}
