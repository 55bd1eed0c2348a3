/*
 * Sets the mediator's play-when-ready flag from a captured visibility value, written as a
 * coroutine body that takes a scope. invoke builds a fresh copy through create and runs it at
 * once. The body finishes without suspending, so each launch applies the flag a single time and
 * returns Unit.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

/* Coroutine body that updates whether the mediator's player should play when ready. */
@DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt$VideoItemA$5$2", f = "VideoItemA.kt", l = {}, m = "invokeSuspend")
public final class VideoItemAPlayerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Mediator whose play-when-ready flag this body sets.
    public final VideoPlayerMediator $this_apply;
    // Visibility value fixed when the body is created; applying a different value needs a new
    // instance.
    public final boolean $visible;

    public VideoItemAPlayerEffect(VideoPlayerMediator videoPlayerMediator, boolean visible, Continuation<? super VideoItemAPlayerEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$this_apply = videoPlayerMediator;
        this.$visible = visible;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies both captured values into a new instance bound to the given continuation, so each
        // run starts from fresh coroutine state; the value argument is not used.
        return (Continuation) new VideoItemAPlayerEffect(this.$this_apply, this.$visible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoItemAPlayerEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before the flag is touched.
        ResultKt.throwOnFailure(result);
        // The flag is passed through: a true visibility value turns play-when-ready on, and false turns
        // it off.
        this.$this_apply.setPlayWhenReady(this.$visible);
        return Unit.INSTANCE;
    }
}
