package li.yapp.sdk.features.atom.presentation.view.composable.block;

import ao.g0_2;

import f5.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.u1_2;

import x4.h0_2;

/**
 * Effect coroutine that starts or pauses the player whenever the visibility or scrolling flags
 * change.
 */
@al.e_2(c = "li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$VideoPlayer$1$1$1$2", f = "VideoPlayer.kt", l = {}, m = "invokeSuspend")
public final class VideoPlayerScrollEffect extends al.i_2 implements Function2 {
    public final boolean $autoPlay;
    public final m_2 $player;
    public final u1_2<Boolean> $isVisibleState;

    public VideoPlayerScrollEffect(boolean autoPlay, m_2 videoSource, u1_2<Boolean> mutableStateHolder, yk.a_2<? super VideoPlayerScrollEffect> continuation) {
        super(2, (yk.a_2) continuation);
        this.$autoPlay = autoPlay;
        this.$player = videoSource;
        this.$isVisibleState = mutableStateHolder;
    }

    @Override
    public final yk.a_2<Unit> create(Object obj, yk.a_2<?> continuation) {
        // Each launch copies the captured values into a fresh instance, so restarts never share
        // state.
        return (yk.a_2<Unit>) (yk.a_2) new VideoPlayerScrollEffect(this.$autoPlay, this.$player, this.$isVisibleState, (yk.a_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoPlayerScrollEffect) (Object) create((g0_2) obj, (yk.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h0_2 player = this.$player;
        zk.a_2 coroutineSuspended = zk.a_2.COROUTINE_SUSPENDED;
        uk.m_2.b(obj);
        // Playback only runs while the block is visible and the captured flag is false. That flag
        // is the scrolling state, so playback pauses during a scroll.
        if (this.$isVisibleState.getValue().booleanValue() && !this.$autoPlay) {
            // Player state 1 is taken to mean idle, so the player is prepared before playback is
            // requested.
            if (player.A() == 1) {
                player.m();
            }
            player.p(true);
        } else {
            player.p(false);
        }
        return Unit.INSTANCE;
    }
}
