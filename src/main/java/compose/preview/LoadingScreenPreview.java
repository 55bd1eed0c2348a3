/*
 * Lets Compose re-run LoadingScreenKt.Preview with the flag word saved at construction; invoke
 * ignores its int argument and uses only the Composer.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;

import androidx.compose.runtime.Composer;

public final class LoadingScreenPreview extends Lambda implements Function2 {
    public final int changedFlags;

    public LoadingScreenPreview(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 makes sure the lowest bit is on in the flags handed to updateChangedFlags and
        // then to Preview.
        LoadingScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
