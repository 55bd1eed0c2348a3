/*
 * Lets Compose re-run MoreScreenKt.MoreList with the modifier, item list, click handler and flag
 * word captured at construction; invoke receives the Composer and discards its int argument.
 */
package compose.preview;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MoreListPreview extends Lambda implements Function2 {
    public final int $$changed;
    public final List<YLRouteitem> $items;
    public final Function1<YLRouteitem, Unit> $onItemClick;
    public final Modifier $modifier;

    public MoreListPreview(Modifier modifier, List<YLRouteitem> items, Function1<? super YLRouteitem, Unit> onItemClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$items = items;
        // An unchecked cast narrows the wildcard handler type so it can be stored and passed to
        // MoreList.
        this.$onItemClick = (Function1<YLRouteitem, Unit>) onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set and go through updateChangedFlags before
        // MoreList is called.
        MoreScreenKt.MoreList(this.$modifier, this.$items, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
