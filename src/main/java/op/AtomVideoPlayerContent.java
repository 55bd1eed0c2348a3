package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import app.codec.sg_2;

/**
 * Re-invokes the player composable with the captured modifier and source.
 */
public final class AtomVideoPlayerContent extends il.n_2 implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final f5.m_2 videoSource;

    public final int changed;

    public AtomVideoPlayerContent(androidx.compose.ui.e_2 modifier, f5.m_2 videoSource, int i) {
        super(2);
        this.modifier = modifier;
        this.videoSource = videoSource;
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the captured flags, so 8 becomes 9.
        AtomVideoKt._access$PlayerView(this.modifier, this.videoSource, composer, sg_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
