/*
 * Recomposition callback that re-runs the empty item Preview composable with the Composer it
 * receives and returns Unit.
 */
package app.atom.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;

public final class EmptyItemPreviewFunction extends Lambda implements Function2 {
    /**
     * Change flags from the enclosing call, kept so each re-run gets the same base flags.
     */
    public final int $$changed;

    public EmptyItemPreviewFunction(int i) {
        super(2);
        $$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // ORs in 1 so the re-run is forced, then lets the Compose runtime normalize the flags with
        // updateChangedFlags.
        EmptyItemKt.Preview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
