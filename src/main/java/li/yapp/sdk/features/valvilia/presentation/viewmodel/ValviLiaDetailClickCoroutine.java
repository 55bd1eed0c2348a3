package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that the favorite button's click listener starts in the scope of
 * {@link YLValviLiaDetailViewModel}; it flips the favorite state of the shown product.
 */
public final class ValviLiaDetailClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLValviLiaDetailViewModel viewModel;

    public ValviLiaDetailClickCoroutine(YLValviLiaDetailViewModel viewModel,
                                        Continuation<? super ValviLiaDetailClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValviLiaDetailClickCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so a fresh instance runs to the end in one call.
        return ((ValviLiaDetailClickCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        viewModel.changeFavorite();
        return Unit.INSTANCE;
    }
}
