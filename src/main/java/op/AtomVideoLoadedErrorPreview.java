/*
 * Renders the AtomVideoKt preview for the loaded-with-error state, using the Composer this
 * two-argument function receives.
 */
package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AtomVideoLoadedErrorPreview extends kotlin.jvm.internal.Lambda implements Function2 {

    public final int changed;

    public AtomVideoLoadedErrorPreview(int i) {
        super(2);
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second argument must be a Number, or a ClassCastException is thrown, but its value
        // is ignored. The stored flags get their lowest bit set, so changed = 2 reaches
        // updateChangedFlags as 3.
        AtomVideoKt.PreviewAtomVideoLoadedError(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
