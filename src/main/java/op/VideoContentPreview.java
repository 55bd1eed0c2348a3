package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import app.codec.sg_2;

/**
 * Re-invokes the preview video content with the captured holder and flags.
 */
public final class VideoContentPreview extends il.n_2 implements Function2 {

    public final m0.h_2 playerHolder;

    public final int changed;

    public VideoContentPreview(m0.h_2 playerHolder, int i) {
        super(2);
        this.playerHolder = playerHolder;
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set, so 10 becomes 11.
        AtomVideoKt._access$VideoContentForPreview(this.playerHolder, composer, sg_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
