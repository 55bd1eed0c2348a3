/*
 * Draws a vertical item C's image across the full width. It is packaged as a two-argument function
 * that a composition calls with a composer and change flags. The blueprint is captured at
 * construction and read again on each call.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;


/* Composable content showing the image of a vertical item C. */
public final class VerticalItemCImage extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Source of the image URI, appearance and margin; it is final, so every call reads the same
     * blueprint object.
     */
    public final VerticalItemCViewBlueprint $blueprint;

    public VerticalItemCImage(VerticalItemCViewBlueprint verticalItemCViewBlueprint) {
        // Arity 2 matches invoke's composer and change-flag arguments.
        super(2);
        this.$blueprint = verticalItemCViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skips the content when nothing changed and the composer may skip.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            Composer.Companion composerMarker = Composer.Companion;
            VerticalItemCViewBlueprint verticalItemCViewBlueprint = this.$blueprint;
            // Fraction 1.0 fills all the available width; the margin goes to AtomImage rather than
            // being applied as padding here.
            AtomImageKt.AtomImage(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), verticalItemCViewBlueprint.getImageUri(), verticalItemCViewBlueprint.getImageAppearance(), verticalItemCViewBlueprint.getImageViewMargin(), null, composer, 70, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
