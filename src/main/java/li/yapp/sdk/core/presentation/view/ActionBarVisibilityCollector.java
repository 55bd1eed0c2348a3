/*
 * Coroutine body that takes a Boolean from a flow and passes it to
 * YLMainActivity.applyContentConstraints. invoke does not run the receiving instance itself. It
 * calls create, which builds a new instance that shares only the activity reference and stores the
 * Boolean in visible. invoke then runs invokeSuspend on that copy with Unit as the resume value.
 * invokeSuspend has no suspension point, so each value is applied at once on the calling thread.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * `YLMainActivity.observeFragmentActionBarCustomize`で使うコレクタ
 *
 * 受け取ったBoolean値を親Activityに反映する．
 */
@DebugMetadata(c = "li.yapp.sdk.core.presentation.view.YLMainActivity$observeFragmentActionBarCustomize$2", f = "YLMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ActionBarVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 親Activity
     *
     * コレクタ内で親Activityの関数を呼び出すために，参照を持つ．
     */
    public final YLMainActivity activity;
    /**
     * Fragmentからの入力された値を格納する．
     *
     */
    public boolean visible;

    public ActionBarVisibilityCollector(YLMainActivity activity,
                                        Continuation<? super ActionBarVisibilityCollector> continuation) {
        // Arity 2 matches Function2, whose second argument is the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ActionBarVisibilityCollector actionBarVisibilityCollector =
                new ActionBarVisibilityCollector(activity, (Continuation) continuation);
        // Unboxing throws if obj is null or not a Boolean, so the flow must emit non-null
        // Booleans.
        actionBarVisibilityCollector.visible = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) actionBarVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean bool = (Boolean) obj;
        return ((ActionBarVisibilityCollector) (Object) create(Boolean.valueOf(bool), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resume value is a failed Result, before the activity is
        // touched.
        ResultKt.throwOnFailure(obj);
        activity.applyContentConstraints(this.visible);
        return Unit.INSTANCE;
    }
}
