/*
 * One-argument function that takes a YLRouteitem and does nothing but return Unit, shared as a
 * single stateless INSTANCE.
 */
package li.yapp.sdk.core.presentation.view.composable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.model.YLRouteitem;

/**
 * ルートアイテムを受け取って何もしない (NoOp) ラムダ。
 */
public final class NoOpRouteItemClick extends Lambda implements Function1 {
    public static final NoOpRouteItemClick INSTANCE;

    public final Object invoke(Object obj) {
        YLRouteitem it = (YLRouteitem)obj;
        // Even though the function has no effect, a null item still throws here.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new NoOpRouteItemClick();
    }

    public NoOpRouteItemClick() {
        super(1);
    }
}
