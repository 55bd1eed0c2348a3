package li.yapp.sdk.features.atom.presentation.view.composable.item;

import ao.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

/* Coroutine body that updates whether the mediator's player should play when ready. */
@al.e_2(c = "li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt$VideoItemA$5$2", f = "VideoItemA.kt", l = {}, m = "invokeSuspend")
public final class VideoItemAPlayerEffect extends al.i_2 implements Function2 {
    public final VideoPlayerMediator $this_apply;
    public final boolean $visible;

    // The visibility flag is captured at creation, so each change needs a new instance.
    public VideoItemAPlayerEffect(VideoPlayerMediator videoPlayerMediator, boolean visible, yk.a_2<? super VideoItemAPlayerEffect> continuation) {
        super(2, (yk.a_2) continuation);
        this.$this_apply = videoPlayerMediator;
        this.$visible = visible;
    }

    @Override
    public final yk.a_2<Unit> create(Object value, yk.a_2<?> continuation) {
        // Copies the captured mediator and flag into a fresh instance for each launch.
        return (yk.a_2) new VideoItemAPlayerEffect(this.$this_apply, this.$visible, (yk.a_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoItemAPlayerEffect) (Object) create((g0_2) scope, (yk.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zk.a_2 coroutineSuspended = zk.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the previous step failed, before any state is touched.
        uk.m_2.b(result);
        // The flag is inverted: a true visibility value turns play-when-ready off, and false turns
        // it on.
        this.$this_apply.setPlayWhenReady(!this.$visible);
        return Unit.INSTANCE;
    }
}
