package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import app.codec.sg_2;

/**
 * Re-invokes the icon-only preview with the captured flags.
 */
public final class AtomButtonIconOnlyPreview extends il.n_2 implements Function2 {

    public final int changed;

    public AtomButtonIconOnlyPreview(int i) {
        super(2);
        this.changed = i;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        x0.j_2 composer = (x0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 leaves odd values alone and adds one to even ones.
        AtomButtonKt._access$PreviewIconOnly(composer, sg_2.y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
