/*
 * Binds one YLRouteitem to an item-click handler, giving a no-argument callback that passes that
 * same item to the handler on each invoke.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemClickAction extends Lambda implements Function0 {
    public final Function1<YLRouteitem, Unit> onItemClick;
    public final YLRouteitem item;

    public MoreItemClickAction(Function1<? super YLRouteitem, Unit> onItemClick, YLRouteitem item) {
        super(0);
        // The wildcard-typed handler is narrowed by an unchecked cast; it only ever receives the
        // stored item.
        this.onItemClick = (Function1<YLRouteitem, Unit>) onItemClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
