package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * `YLMainActivity.observeFragmentActionBarCustomize`で使うコレクタ
 *
 * 受け取ったBoolean値を親Activityに反映する．
 */
@al.e_2(c = "li.yapp.sdk.core.presentation.view.YLMainActivity$observeFragmentActionBarCustomize$2", f = "YLMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ActionBarVisibilityCollector extends al.i_2 implements Function2 {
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
                                        yk.a_2<? super ActionBarVisibilityCollector> continuation) {
        // The arity of 2 matches Function2, which takes the visibility value and a continuation.
        super(2, (yk.a_2) continuation);
        this.activity = activity;
    }

    @Override
    public final yk.a_2<Unit> create(Object obj, yk.a_2<?> continuation) {
        ActionBarVisibilityCollector actionBarVisibilityCollector =
                new ActionBarVisibilityCollector(activity, (yk.a_2) continuation);
        // Each collection gets a fresh instance that holds the value it received. obj has to be a
        // Boolean, or the cast throws.
        actionBarVisibilityCollector.visible = ((Boolean) obj).booleanValue();
        return (yk.a_2<Unit>) (yk.a_2) actionBarVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean bool = (Boolean) obj;
        // Builds a new instance for this value and runs it straight away. The body never suspends,
        // so it finishes in one call.
        return ((ActionBarVisibilityCollector) (Object) create(Boolean.valueOf(bool), (yk.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zk.a_2 coroutine_suspend = zk.a_2.COROUTINE_SUSPENDED;
        // Throws if the previous step failed, before the visibility is applied.
        uk.m_2.b(obj);
        activity.applyContentConstraints(this.visible);
        return Unit.INSTANCE;
    }
}
