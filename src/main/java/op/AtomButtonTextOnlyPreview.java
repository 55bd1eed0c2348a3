/*
 * Renders the text-only AtomButtonKt preview with the Composer this two-argument function
 * receives.
 */
package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AtomButtonTextOnlyPreview extends kotlin.jvm.internal.Lambda implements Function2 {

    public final int changed;

    public AtomButtonTextOnlyPreview(int i) {
        super(2);
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second argument must be a Number, or a ClassCastException is thrown, but its value
        // is ignored. The stored flags get their lowest bit set, so changed = 8 reaches
        // updateChangedFlags as 9.
        AtomButtonKt.PreviewTextOnly(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
