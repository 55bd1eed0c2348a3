/*
 * Lets Compose re-run TestLargeTextButtonWithIcon: the constructor stores the caller's flag word,
 * and invoke replays the call with the Composer it is given.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;

import androidx.compose.runtime.Composer;

public final class LargeTextButtonWithIconPreview extends Lambda implements Function2 {
    public final int changedFlags;

    public LargeTextButtonWithIconPreview(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument is discarded; the stored flags, with the lowest bit set, go
        // through updateChangedFlags first.
        BasicTextButtonKt.TestLargeTextButtonWithIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
