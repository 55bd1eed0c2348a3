/*
 * Runs, as a two-argument suspend lambda, one step that asks the notification view model's
 * callback to show a network warning. Calling invoke builds a fresh copy bound to the same view
 * model through create, then runs invokeSuspend on that copy, which finishes without suspending.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(
    c = "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel$cells$2$1",
    f = "YLNotificationViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ShowNetworkWarningAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The callback is read from here on each run, so whatever callback is set at that moment is
    // the one used.
    public final YLNotificationViewModel viewModel;

    public ShowNetworkWarningAction(final YLNotificationViewModel viewModel, final Continuation<? super ShowNetworkWarningAction> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
    }

    public final Continuation<Unit> create(Object obj, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new ShowNetworkWarningAction(this.viewModel, (Continuation)continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        // The first argument goes to create but is not kept; only the view model carries over to
        // the new copy.
        return ((ShowNetworkWarningAction)(Object)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons label = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure, before any callback is touched.
        ResultKt.throwOnFailure(o);
        final YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
        // With no callback set, the warning is skipped and the lambda still returns Unit.
        if (callback != null) {
            callback.showNetworkWarning();
        }
        return Unit.INSTANCE;
    }
}
