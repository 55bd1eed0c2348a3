package li.yapp.sdk.features.notification.presentaion.viewmodel;

import al.e_2;
import al.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.m_2;

@e_2(
    c = "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel$cells$2$1",
    f = "YLNotificationViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ShowNetworkWarningAction extends i_2 implements Function2 {
    public final YLNotificationViewModel viewModel;

    public ShowNetworkWarningAction(final YLNotificationViewModel viewModel, final yk.a_2<? super ShowNetworkWarningAction> continuation) {
        super(2, (yk.a_2)continuation);
        this.viewModel = viewModel;
    }

    public final yk.a_2<Unit> create(Object obj, final yk.a_2<?> continuation) {
        // Each run gets a fresh instance bound to the same view model and the new continuation.
        return (yk.a_2<Unit>)(yk.a_2)new ShowNetworkWarningAction(this.viewModel, (yk.a_2)continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((ShowNetworkWarningAction)(Object)this.create(o, (yk.a_2)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final zk.a_2 label = zk.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any work is done.
        m_2.b(o);
        final YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
        // A null callback (no listener attached) makes this a no-op rather than an error.
        if (callback != null) {
            callback.showNetworkWarning();
        }
        return Unit.INSTANCE;
    }
}
