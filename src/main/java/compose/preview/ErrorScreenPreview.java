/*
 * Lets Compose re-run PreviewErrorScreen: the flag word is kept from the first call, and invoke
 * replays the call with the Composer it receives.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

import androidx.compose.runtime.Composer;

public final class ErrorScreenPreview extends Lambda implements Function2 {
    public final int changedFlags;

    public ErrorScreenPreview(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's int argument is ignored; the lowest bit is set on the stored flags before
        // updateChangedFlags adjusts them.
        ErrorScreenKt.PreviewErrorScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
