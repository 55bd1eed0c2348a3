/*
 * Renders a HorizontalItemA's image as one full-width AtomImage inside a Compose two-argument
 * content slot. The blueprint captured at construction supplies the image URI, appearance and
 * margin. The first argument must be the Composer and the second a Number holding the change
 * flags.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;

/**
 * HorizontalItemA のイメージコンテンツを表示するコンポーザブルです。
 *
 * @param blueprint HorizontalItemA の Blueprint
 */
public final class HorizontalItemAImageContent extends Lambda implements Function2 {

    /**
     * Set once at construction; all three image values come from it on each invoke.
     */
    public final HorizontalItemAViewBlueprint $blueprint;

    public HorizontalItemAImageContent(HorizontalItemAViewBlueprint blueprint) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // For example, flags 2 give 2 & 11 = 2 and are skipped if the Composer is skipping, while
        // flags 3 give 3 and draw the image.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion defaults = Composer.Companion;
            // The margin is passed to AtomImage as its own argument rather than as modifier
            // padding. The null fifth argument and the trailing 70 and 16 are passed through
            // unchanged.
            AtomImageKt.AtomImage(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.$blueprint.getImageUri(), this.$blueprint.getImageAppearance(),
                    this.$blueprint.getImageViewMargin(), null, composer, 70, 16);
        }
        return Unit.INSTANCE;
    }

}
