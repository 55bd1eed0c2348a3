package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

import app.codec.sg_2;

/**
 * Re-invokes the no-image preview with the captured flags.
 */
public final class AtomNoImagePreview extends il.n_2 implements Function2 {

    public final int changed;

    public AtomNoImagePreview(int i) {
        super(2);
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before the call.
        AtomNoImageKt._access$Preview(composer, sg_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
