package li.yapp.sdk.features.atom.presentation.view.composable.block;

import hl.o_2;

import il.n_2;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

import x0.f0_2;
import x0.f0_2$b;

/**
 * Composable lambda for one horizontal-scroll content slot, falling back to a placeholder box when
 * the content is null.
 */
public final class HorizontalScrollBlockContent extends n_2 implements hl.n_2 {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit> $content;

    public HorizontalScrollBlockContent(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint,
            o_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super x0.j_2, ? super Integer, Unit> function4) {
        super(3);
        this.$blueprint = horizontalScrollBlockViewBlueprint;
        this.$content = (o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit>) function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) obj;
        x0.j_2 composer = (x0.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        int changedBit;
        // Compose change flags: record whether the content changed, skip when nothing did.
        if ((changedFlags & 14) == 0) {
            if (composer.H(content)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            changedFlags |= changedBit;
        }
        // Mask 91 with result 18 means nothing changed, so the call can be skipped when the
        // composer allows it.
        if ((changedFlags & 91) == 18 && composer.g()) {
            composer.B();
            return Unit.INSTANCE;
        }
        f0_2$b defaults = f0_2.a_5;
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.$blueprint;
        if (content != null) {
            composer.s(-1117065527);
            // The left shift by 3 hands this content's change bits to the callee's second
            // parameter slot.
            HorizontalScrollKt._access$InnerHorizontalScroll(horizontalScrollBlockViewBlueprint, content, this.$content, composer, (changedFlags << 3) & 112);
            composer.F();
        } else {
            composer.s(-1117065299);
            // The placeholder ratio is the inverse of the width fraction hint, so a hint of 0.25
            // gives a ratio of 4.
            m0.f_2.a(androidx.compose.foundation.layout.b_2.a(androidx.compose.ui.e_2.a_2.c, 1 / horizontalScrollBlockViewBlueprint.getItemWidthFractionHint()), composer, 0);
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
