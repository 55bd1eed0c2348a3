/*
 * Lets Compose re-run MoreScreenKt.MoreItem for one route item: it stores the modifier, item,
 * click callback and flag word, and invoke replays the call with the Composer it receives.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.model.YLRouteitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MoreItemPreview extends Lambda implements Function2 {
    public final int $$changed;
    public final YLRouteitem $item;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;

    public MoreItemPreview(Modifier modifier, YLRouteitem item, Function0<Unit> onClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$item = item;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go in MoreItem's order with the Composer fourth; the int invoke argument is
        // dropped and only the stored flags, lowest bit set, are used.
        MoreScreenKt.MoreItem(this.$modifier, this.$item, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
