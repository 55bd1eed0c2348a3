/*
 * Stacks a vertical item D's first and second texts top to bottom in a full-width column. It is
 * packaged as a two-argument function that a composition calls with a composer and change flags.
 * Each text takes its own appearance and margin from the blueprint captured at construction, and
 * the order of the two calls sets their vertical order.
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

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/* Composable content laying out the two texts of a vertical item D in a column. */
public final class VerticalItemDText extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Supplies both texts with their appearances and margins; it is final, so every call reads the
     * same object.
     */
    public final VerticalItemDViewBlueprint $blueprint;

    public VerticalItemDText(VerticalItemDViewBlueprint verticalItemDViewBlueprint) {
        super(2);
        this.$blueprint = verticalItemDViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skips the content when nothing changed and the composer may skip.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            Composer.Companion composerMarker = Composer.Companion;
            // The column spans the full width but is only as tall as its texts; if the parent
            // forces a taller height, the content sits vertically centered.
            Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
            // Top arrangement packs the texts from the top, and start alignment lines them up on
            // the leading edge.
            ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (ColumnScope columnScope, Composer columnComposer, Integer columnChanged) -> {
                VerticalItemDViewBlueprint verticalItemDViewBlueprint = this.$blueprint;
                // The first text's margin is applied as padding on a full-width modifier, so it
                // takes the column's whole width less that margin.
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), verticalItemDViewBlueprint.getTextView1Margin()), verticalItemDViewBlueprint.getText1Appearance(), verticalItemDViewBlueprint.getText1(), composer, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), verticalItemDViewBlueprint.getTextView2Margin()), verticalItemDViewBlueprint.getText2Appearance(), verticalItemDViewBlueprint.getText2(), composer, 0, 0);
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
