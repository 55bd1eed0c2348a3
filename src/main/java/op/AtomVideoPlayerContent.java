/*
 * Replays an AtomVideoKt.PlayerView call for the stored Modifier and ExoPlayer, using the Composer
 * this two-argument function is invoked with.
 */
package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AtomVideoPlayerContent extends kotlin.jvm.internal.Lambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final androidx.media3.exoplayer.ExoPlayer videoSource;

    public final int changed;

    public AtomVideoPlayerContent(androidx.compose.ui.Modifier modifier, androidx.media3.exoplayer.ExoPlayer videoSource, int i) {
        super(2);
        this.modifier = modifier;
        this.videoSource = videoSource;
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The Composer must be the first argument and the second must be a Number, whose value is
        // ignored. The stored flags gain their lowest bit, so 2 becomes updateChangedFlags(3).
        AtomVideoKt.PlayerView(this.modifier, this.videoSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
