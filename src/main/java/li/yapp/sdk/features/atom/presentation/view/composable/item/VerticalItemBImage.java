package li.yapp.sdk.features.atom.presentation.view.composable.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;

import x0.f0_2;
import x0.f0_2$b;

/* Composable content showing the image of a vertical item B. */
public final class VerticalItemBImage extends il.n_2 implements Function2 {
    /**
     * Captured when the lambda is created; each invocation draws from this blueprint.
     */
    public final VerticalItemBViewBlueprint $blueprint;

    public VerticalItemBImage(VerticalItemBViewBlueprint verticalItemBViewBlueprint) {
        super(2);
        this.$blueprint = verticalItemBViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        x0.j_2 composer = (x0.j_2) composerValue;
        // Skips the content when nothing changed and the composer may skip.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.g()) {
            f0_2$b composerMarker = f0_2.a_5;
            VerticalItemBViewBlueprint verticalItemBViewBlueprint = this.$blueprint;
            // Image fills the item's size and takes uri, appearance and margin from the blueprint.
            // The trailing 70 and 16 are fixed call flags passed through unchanged.
            AtomImageKt.AtomImage(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), verticalItemBViewBlueprint.getImageUri(), verticalItemBViewBlueprint.getImageAppearance(), verticalItemBViewBlueprint.getImageViewMargin(), null, composer, 70, 16);
        } else {
            // Skip branch: the previous output is kept and nothing is re-emitted.
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
