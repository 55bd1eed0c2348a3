/*
 * Stacks a vertical item E's three texts top to bottom in a full-width column. It is packaged as a
 * two-argument function that a composition calls with a composer and change flags. Each text takes
 * its own appearance and margin from the blueprint captured at construction, and the order of the
 * three calls, first, second, then third, sets their vertical order.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/* Composable content laying out the three texts of a vertical item E in a column. */
public final class VerticalItemEText extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Supplies all three texts with their appearances and margins; it is final, so every call
     * reads the same object.
     */
    public final VerticalItemEViewBlueprint $blueprint;

    public VerticalItemEText(VerticalItemEViewBlueprint verticalItemEViewBlueprint) {
        super(2);
        this.$blueprint = verticalItemEViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skips the content when nothing changed and the composer may skip.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            Composer.Companion composerMarker = Composer.Companion;
            // The column spans the full width but is only as tall as its texts; a taller forced
            // height leaves the content vertically centered.
            Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
            // Top arrangement packs the texts from the top, and start alignment lines them up on
            // the leading edge.
            ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (ColumnScope columnScope, Composer columnComposer, Integer columnChanged) -> {
                VerticalItemEViewBlueprint verticalItemEViewBlueprint = this.$blueprint;
                // Each margin is applied as padding on a full-width modifier, so every text takes
                // the column's whole width less its own margin.
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), verticalItemEViewBlueprint.getTextView1Margin()), verticalItemEViewBlueprint.getText1Appearance(), verticalItemEViewBlueprint.getText1(), composer, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), verticalItemEViewBlueprint.getTextView2Margin()), verticalItemEViewBlueprint.getText2Appearance(), verticalItemEViewBlueprint.getText2(), composer, 0, 0);
                // The third text sits below the other two because it is emitted last.
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), verticalItemEViewBlueprint.getTextView3Margin()), verticalItemEViewBlueprint.getText3Appearance(), verticalItemEViewBlueprint.getText3(), composer, 0, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        }
        // Reached only when the flags show no change and the composer allows skipping, so the
        // earlier content is kept.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
