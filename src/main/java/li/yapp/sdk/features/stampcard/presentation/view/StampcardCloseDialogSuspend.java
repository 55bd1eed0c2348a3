/*
 * Coroutine body run after the close-dialog event. It clears the fragment's closeDialogShowing
 * flag and, if the YLCloseTelreTorDialogEvent was cancelled, calls finishTelreTor. The body has no
 * suspension points, so invokeSuspend completes in one pass. invoke builds a fresh copy through
 * create and runs it with Unit as the resume value.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.event.YLCloseTelreTorDialogEvent;

@DebugMetadata(
        c = "li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment$onCreate$1$1$1",
        f = "YLStampcardFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StampcardCloseDialogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLStampcardFragment fragment;
    // The event captured when the coroutine was created; create copies it into each new instance.
    public final YLCloseTelreTorDialogEvent $event;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation goes through create, so each run gets its own state object bound to the
        // given continuation.
        return ((StampcardCloseDialogSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the body runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        YLStampcardFragment ylStampcardFragment = this.fragment;
        // Cleared before the cancelled check, so the flag resets whether or not the event was
        // cancelled.
        ylStampcardFragment.closeDialogShowing = false;
        if ($event.isCancelled()) {
            ylStampcardFragment.finishTelreTor();
        }
        return Unit.INSTANCE;
    }

    public StampcardCloseDialogSuspend(YLStampcardFragment ylStampcardFragment, YLCloseTelreTorDialogEvent ylCloseTelreTorDialogEvent, Continuation<? super StampcardCloseDialogSuspend> continuation) {
        // Arity 2 matches the scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.fragment = ylStampcardFragment;
        this.$event = ylCloseTelreTorDialogEvent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the fragment and event into a new instance; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new StampcardCloseDialogSuspend(fragment, $event, (Continuation) continuation);
    }
}
