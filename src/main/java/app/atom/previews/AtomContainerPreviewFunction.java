/*
 * Recomposition callback that re-runs the atom container Preview composable with the Composer it
 * receives, and returns Unit as Kotlin function types require.
 */
package app.atom.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class AtomContainerPreviewFunction extends Lambda implements Function2 {
    /**
     * Change flags captured when the lambda was created, reused on every re-run.
     */
    public final int $$changed;

    public AtomContainerPreviewFunction(int i) {
        super(2);
        $$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them, so the
        // re-run is forced.
        AtomContainerKt.Preview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
