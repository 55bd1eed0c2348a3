/*
 * Renders a CardItemB's two text rows as two AtomText calls inside a Compose three-argument
 * content slot. Each row pairs its own margin, appearance and string from the blueprint captured
 * at construction. The second argument must be the Composer and the third the change flags; the
 * first is unused.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/**
 * CardItemB のテキストコンテンツを表示するコンポーザブルです。
 *
 * @param blueprint CardItemB の Blueprint
 */
public final class CardItemBTextContent extends Lambda implements Function3 {

    /**
     * Fixed at construction and read for both rows on each invoke.
     */
    public final CardItemBViewBlueprint $blueprint;

    public CardItemBTextContent(CardItemBViewBlueprint blueprint) {
        // Arity 3 matches the three-argument invoke.
        super(3);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        // With flags 16, 16 & 81 = 16, so the group is skipped if the Composer allows it. Any
        // flags giving another masked value compose both rows.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion defaults = Composer.Companion;
            Modifier.Companion companion = Modifier.Companion;
            // Row 1 uses the TextView1 margin with Text1's appearance and string. Each row builds
            // its own modifier chain from the shared Modifier.Companion base: full width, height
            // wrapped and centered vertically, then margin.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView1Margin()),
                    this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composer, 0, 0);
            // Emitted after row 1 in composition order. Changing which margin goes with which text
            // would shift a margin onto the wrong row.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(),
                    composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
