package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import app.codec.sg_2;

/**
 * Re-invokes the right-icon preview with the captured flags.
 */
public final class AtomButtonRightIconPreview extends il.n_2 implements Function2 {

    public final int changed;

    public AtomButtonRightIconPreview(int i) {
        super(2);
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set, so 2 becomes 3.
        AtomButtonKt._access$PreviewWithRightIcon(composer, sg_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
