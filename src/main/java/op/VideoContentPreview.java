/*
 * Replays AtomVideoKt.VideoContentForPreview inside a stored BoxScope, using the Composer this
 * two-argument function is invoked with.
 */
package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VideoContentPreview extends kotlin.jvm.internal.Lambda implements Function2 {

    /**
     * Passed as the first argument, ahead of the Composer, so the preview content is laid out
     * within this box.
     */
    public final androidx.compose.foundation.layout.BoxScope playerHolder;

    public final int changed;

    public VideoContentPreview(androidx.compose.foundation.layout.BoxScope playerHolder, int i) {
        super(2);
        this.playerHolder = playerHolder;
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second argument must be a Number, but its value is unused. The stored flags get
        // their lowest bit set, so 6 reaches updateChangedFlags as 7.
        AtomVideoKt.VideoContentForPreview(this.playerHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
