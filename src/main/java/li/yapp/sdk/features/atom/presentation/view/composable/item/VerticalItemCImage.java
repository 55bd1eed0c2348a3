package li.yapp.sdk.features.atom.presentation.view.composable.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;

import x0.f0_2;
import x0.f0_2$b;

/* Composable content showing the image of a vertical item C. */
public final class VerticalItemCImage extends il.n_2 implements Function2 {
    /**
     * Captured blueprint supplying uri, appearance and margin for the image.
     */
    public final VerticalItemCViewBlueprint $blueprint;

    public VerticalItemCImage(VerticalItemCViewBlueprint verticalItemCViewBlueprint) {
        super(2);
        this.$blueprint = verticalItemCViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        x0.j_2 composer = (x0.j_2) composerValue;
        // Skips the content when nothing changed and the composer may skip.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.g()) {
            f0_2$b composerMarker = f0_2.a_5;
            VerticalItemCViewBlueprint verticalItemCViewBlueprint = this.$blueprint;
            // Image fills the item's size; the trailing 70 and 16 are fixed call flags passed
            // through unchanged.
            AtomImageKt.AtomImage(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), verticalItemCViewBlueprint.getImageUri(), verticalItemCViewBlueprint.getImageAppearance(), verticalItemCViewBlueprint.getImageViewMargin(), null, composer, 70, 16);
        } else {
            // Skip branch: the previous output is kept and nothing is re-emitted.
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
