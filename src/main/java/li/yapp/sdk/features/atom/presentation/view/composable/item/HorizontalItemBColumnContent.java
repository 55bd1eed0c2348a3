/*
 * Renders a HorizontalItemB's two text rows stacked in a full-width Column inside a Compose
 * two-argument content slot. The blueprint captured at construction supplies each row's margin,
 * appearance and string. The Column's content lambda emits both AtomText calls in order. The first
 * argument must be the Composer and the second the change flags.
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
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/**
 * HorizontalItemB のテキストコンテンツを表示するコンポーザブルです。
 *
 * @param blueprint HorizontalItemB の Blueprint
 */
public final class HorizontalItemBColumnContent extends Lambda implements Function2 {

    /**
     * Assigned once by the constructor and read inside the Column content lambda on each
     * composition.
     */
    public final HorizontalItemBViewBlueprint $blueprint;

    public HorizontalItemBColumnContent(HorizontalItemBViewBlueprint blueprint) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // For example, flags 2 give 2 & 11 = 2 and may skip the whole Column; flags 3 give 3 and
        // rebuild it.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion defaults = Composer.Companion;
            Modifier.Companion companion = Modifier.Companion;
            // Both the Column and each row fill the width, so a row's margin is applied within the
            // Column's full width.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // Column のノードを生成し、測定ポリシー・コンポジションローカル・キーハッシュを設定します。
            // Children are stacked from the top and aligned to the start edge.
            ColumnKt.Column(columnModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (ColumnScope columnScope, Composer columnComposer, Integer columnChanged) -> {
                // Row 1 uses the TextView1 margin with Text1's appearance and string.
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), this.$blueprint.getTextView1Margin()), this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composer, 0, 0);
                // Row 2 comes after row 1 in the Column's top-aligned stack and uses the TextView2
                // margin and Text2's values.
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(), composer, 0, 0);
                // Column content is typed to return Unit, so the lambda returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
