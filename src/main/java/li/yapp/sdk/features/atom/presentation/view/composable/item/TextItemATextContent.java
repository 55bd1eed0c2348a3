/*
 * Renders a TextItemA's text as one AtomText inside a Compose two-argument content slot. The
 * margin, appearance and string come from the blueprint captured at construction. The first
 * argument must be the Composer and the second a Number with the change flags.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/**
 * Content for a TextItemA text area. It has the same layout as the CardItemA text but a
 * two-argument signature, with the Composer first.
 */
public final class TextItemATextContent extends Lambda implements Function2 {
    /**
     * Set once by the constructor and read on every invoke.
     */
    public final TextItemAViewBlueprint $blueprint;

    public TextItemATextContent(TextItemAViewBlueprint blueprint) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // For example, flags 2 give 2 & 11 = 2 and may skip; flags 0 give 0 and compose the text.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion defaults = Composer.Companion;
            // The text fills the width and wraps its height, centered vertically, then the
            // blueprint margin is applied through ModifierExtKt.padding.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextViewMargin()), this.$blueprint.getTextAppearance(), this.$blueprint.getText(), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
