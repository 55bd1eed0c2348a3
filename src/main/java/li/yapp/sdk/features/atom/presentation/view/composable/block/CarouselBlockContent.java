package li.yapp.sdk.features.atom.presentation.view.composable.block;

import hl.o_2;

import il.n_2;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;

import x0.f0_2;
import x0.f0_2$b;

/**
 * Composable lambda that draws one carousel content slot, or a sized placeholder box when the
 * content is null.
 */
public final class CarouselBlockContent extends n_2 implements hl.n_2 {
    public final CarouselBlockViewBlueprint $blueprint;
    public final o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit> $content;

    public CarouselBlockContent(CarouselBlockViewBlueprint carouselBlockViewBlueprint,
            o_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super x0.j_2, ? super Integer, Unit> function4) {
        super(3);
        this.$blueprint = carouselBlockViewBlueprint;
        this.$content = (o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit>) function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CarouselBlockViewBlueprint.Content data = (CarouselBlockViewBlueprint.Content) obj;
        x0.j_2 composer = (x0.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        int changedBit;
        // Compose change flags: record whether the content changed, skip when nothing did.
        if ((changedFlags & 14) == 0) {
            if (composer.H(data)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            changedFlags |= changedBit;
        }
        // Mask 91 with result 18 means every parameter is marked unchanged, so recomposition can
        // be skipped when the composer allows it.
        if ((changedFlags & 91) == 18 && composer.g()) {
            composer.B();
            return Unit.INSTANCE;
        }
        f0_2$b defaults = f0_2.a_5;
        CarouselBlockViewBlueprint carouselBlockViewBlueprint = this.$blueprint;
        if (data != null) {
            composer.s(1883645653);
            // Shifting the flags left by 3 moves this content's change bits into the slot of the
            // callee's second parameter, which the 112 mask keeps.
            CarouselKt._access$InnerCarousel(carouselBlockViewBlueprint, data, this.$content, composer, (changedFlags << 3) & 112);
            composer.F();
        } else {
            composer.s(1883645873);
            // The placeholder's aspect ratio is the inverse of the width fraction hint; for
            // example a hint of 0.5 gives a ratio of 2. A hint of zero gives an infinite ratio.
            m0.f_2.a(androidx.compose.foundation.layout.b_2.a(androidx.compose.ui.e_2.a_2.c, 1 / carouselBlockViewBlueprint.getItemWidthFractionHint()), composer, 0);
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
