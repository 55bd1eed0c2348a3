/*
 * Fills the content slot of a horizontal-scroll block, with the data, the composer and the change
 * flags as arguments. When the data is unchanged and skipping is allowed, it returns at once.
 * Non-null data goes with the captured blueprint and item renderer to
 * HorizontalScrollKt.InnerHorizontalScroll. Null data gets a placeholder Box whose shape comes
 * from the blueprint's item width hint, so the row has a size before its content arrives.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

public final class HorizontalScrollBlockContent extends Lambda implements Function3 {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $content;

    public HorizontalScrollBlockContent(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint,
            Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> function4) {
        super(3);
        this.$blueprint = horizontalScrollBlockViewBlueprint;
        this.$content = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        int changedBit;
        // Compose change flags: record whether the content changed, skip when nothing did.
        if ((changedFlags & 14) == 0) {
            // This comparison only runs when the caller's flags do not already state whether the
            // content changed. 4 records a change and 2 records no change.
            if (composer.changed(content)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            changedFlags |= changedBit;
        }
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Composer.Companion defaults = Composer.Companion;
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.$blueprint;
        if (content != null) {
            // Each branch has its own group key, so switching between null and non-null content
            // replaces the group instead of reusing the wrong slots.
            composer.startReplaceableGroup(-1117065527);
            // The content's change bits move from mask 14 to mask 112 by the shift of three,
            // matching its position as the second argument of InnerHorizontalScroll.
            HorizontalScrollKt.InnerHorizontalScroll(horizontalScrollBlockViewBlueprint, content, this.$content, composer, (changedFlags << 3) & 112);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1117065299);
            // The aspect ratio is 1 divided by the width hint. For example, a hint of 0.5 gives a
            // ratio of 2, so the box is twice as wide as it is tall.
            BoxKt.Box(AspectRatioKt.aspectRatio(Modifier.Companion, 1 / horizontalScrollBlockViewBlueprint.getItemWidthFractionHint(), false), composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
