/*
 * Renders a CardItemA's text as a single AtomText inside a Compose three-argument content slot.
 * The blueprint captured at construction supplies the margin, appearance and string on every
 * recomposition. The first argument is ignored; the second must be the Composer and the third a
 * Number holding the change flags.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/**
 * CardItemA のテキストコンテンツを表示するコンポーザブルです。
 *
 * @param blueprint CardItemA の Blueprint
 */
public final class CardItemATextContent extends Lambda implements Function3 {

    /**
     * Set once by the constructor and read on each invoke.
     */
    public final CardItemAViewBlueprint $blueprint;

    public CardItemATextContent(CardItemAViewBlueprint blueprint) {
        // Arity 3 matches the three-argument invoke.
        super(3);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        // Skipping needs both the mask test and composer.getSkipping(). For example, flags 16 give
        // 16 & 81 = 16 and may skip, while flags 0 give 0 and always compose the text.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion defaults = Composer.Companion;
            // The text fills the full width and wraps its height, centered vertically, before the
            // blueprint margin is applied through ModifierExtKt.padding.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), this.$blueprint.getTextViewMargin()), this.$blueprint.getTextAppearance(), this.$blueprint.getText(), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

}
