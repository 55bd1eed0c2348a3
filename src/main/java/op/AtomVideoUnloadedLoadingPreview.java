package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import app.codec.sg_2;

/**
 * Re-invokes the unloaded loading-progress preview with captured flags.
 */
public final class AtomVideoUnloadedLoadingPreview extends il.n_2 implements Function2 {

    public final int changed;

    public AtomVideoUnloadedLoadingPreview(int i) {
        super(2);
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before the call; the target name is spelled as it stands.
        AtomVideoKt._access$PreviewAtomVideoUnloadedLodingProgress(composer, sg_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
