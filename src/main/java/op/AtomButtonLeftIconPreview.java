package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import app.codec.sg_2;

/**
 * Re-invokes the left-icon preview with the captured flags.
 */
public final class AtomButtonLeftIconPreview extends il.n_2 implements Function2 {

    public final int changed;

    public AtomButtonLeftIconPreview(int i) {
        super(2);
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set, so 4 becomes 5.
        AtomButtonKt._access$PreviewWithLeftIcon(composer, sg_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
