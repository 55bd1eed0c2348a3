/*
 * Renders a CardItemC's three text rows as three AtomText calls inside a Compose three-argument
 * content slot. Each row takes its margin, appearance and string from the matching numbered
 * getters of the blueprint captured at construction. The second argument must be the Composer and
 * the third the change flags; the first is ignored.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/**
 * CardItemC のテキストコンテンツを表示するコンポーザブルです。
 *
 * @param blueprint CardItemC の Blueprint
 */
public final class CardItemCTextContent extends Lambda implements Function3 {

    /**
     * Assigned once by the constructor and read for all three rows on every invoke.
     */
    public final CardItemCViewBlueprint $blueprint;

    public CardItemCTextContent(CardItemCViewBlueprint blueprint) {
        // Arity 3 matches the three-argument invoke.
        super(3);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        // Skips only when the flags masked with 81 equal 16 and the Composer is skipping. For
        // example, flags 16 skip, while flags 0 give 0 and compose all three rows.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion defaults = Composer.Companion;
            Modifier.Companion companion = Modifier.Companion;
            // Row 1 pairs the TextView1 margin with Text1's appearance and string. Its modifier
            // fills the width, wraps the height centered vertically, then applies the margin.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView1Margin()),
                    this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composer, 0, 0);
            // Row 2 follows row 1 in composition order and is built the same way from the
            // TextView2 margin and Text2's values.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(),
                    composer, 0, 0);
            // Row 3 comes last. Adding a row means adding a matching margin, appearance and text
            // trio, in the same order.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView3Margin()), this.$blueprint.getText3Appearance(), this.$blueprint.getText3(),
                    composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

}
