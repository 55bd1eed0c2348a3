/*
 * Renders a HorizontalItemA's text as one AtomText inside a Compose two-argument content slot,
 * taking the margin, appearance and string from the blueprint captured at construction. The first
 * argument must be the Composer and the second the change flags.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/**
 * HorizontalItemA のテキストコンテンツを表示するコンポーザブルです。
 *
 * @param blueprint HorizontalItemA の Blueprint
 */
public final class HorizontalItemATextContent extends Lambda implements Function2 {

    /**
     * Fixed at construction and read on every invoke.
     */
    public final HorizontalItemAViewBlueprint $blueprint;

    public HorizontalItemATextContent(HorizontalItemAViewBlueprint blueprint) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // For example, flags 2 give 2 & 11 = 2, so the group may skip; flags 0 give 0 and compose
        // the text.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion defaults = Composer.Companion;
            // Unlike the card items, no wrapContentHeight is applied. The modifier only fills the
            // width, then applies the blueprint margin through ModifierExtKt.padding.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.$blueprint.getTextViewMargin()),
                    this.$blueprint.getTextAppearance(), this.$blueprint.getText(), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
