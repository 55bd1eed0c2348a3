package li.yapp.sdk.core.presentation.view.composable;

import il.l_2;
import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.model.YLRouteitem;

/**
 * ルートアイテムを受け取って何もしない (NoOp) ラムダ。
 */
public final class NoOpRouteItemClick extends n_2 implements Function1 {
    public static final NoOpRouteItemClick INSTANCE;

    public final Object invoke(Object obj) {
        YLRouteitem it = (YLRouteitem)obj;
        // Passing a null item throws here. A non-null item is ignored.
        l_2.f(it, "it");
        return Unit.INSTANCE;
    }

    static {
        // A shared singleton used wherever a route item click should do nothing.
        INSTANCE = new NoOpRouteItemClick();
    }

    public NoOpRouteItemClick() {
        super(1);
    }
}
