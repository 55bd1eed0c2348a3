/*
 * Lets Compose re-run TabItemKt.IconImage for one stored TabItemBluePrint: invoke takes the
 * Composer, discards the int argument and passes the blueprint and flags on.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class IconImagePreview extends Lambda implements Function2 {
    public final int $$changed;
    public final TabItemBluePrint $tabItemBluePrint;

    public IconImagePreview(TabItemBluePrint tabItemBluePrint, int changed) {
        super(2);
        this.$tabItemBluePrint = tabItemBluePrint;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the stored flag word reaches IconImage, with its lowest bit forced on by the OR
        // before updateChangedFlags adjusts it.
        TabItemKt.IconImage(this.$tabItemBluePrint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
