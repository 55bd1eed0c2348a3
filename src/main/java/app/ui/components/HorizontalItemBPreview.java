/*
 * Compose restart lambda that calls HorizontalItemBKt.Preview again with the Composer it is given
 * and returns Unit; its second argument is read as a number and dropped.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemBKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class HorizontalItemBPreview extends Lambda implements Function2 {
    public final int $$changed;

    public HorizontalItemBPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before updateChangedFlags, so the preview recomposes on restart
        // instead of being skipped as unchanged.
        HorizontalItemBKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
