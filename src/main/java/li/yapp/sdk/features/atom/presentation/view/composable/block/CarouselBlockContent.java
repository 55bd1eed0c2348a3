/*
 * Renders the content slot of a carousel block as a composable lambda that receives the content
 * data, the composer and the change flags. It records whether the data changed and skips when
 * Compose allows it. Otherwise it hands the data, the captured blueprint and the captured item
 * renderer to CarouselKt.InnerCarousel. While the data is null it draws an empty Box sized by an
 * aspect ratio, so the block keeps its space.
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
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;

public final class CarouselBlockContent extends Lambda implements Function3 {
    public final CarouselBlockViewBlueprint $blueprint;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $content;

    public CarouselBlockContent(CarouselBlockViewBlueprint carouselBlockViewBlueprint,
            Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> function4) {
        super(3);
        this.$blueprint = carouselBlockViewBlueprint;
        this.$content = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CarouselBlockViewBlueprint.Content data = (CarouselBlockViewBlueprint.Content) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        int changedBit;
        // Compose change flags: record whether the content changed, skip when nothing did.
        if ((changedFlags & 14) == 0) {
            // This comparison only runs when the caller's flags carry no state for the data. A
            // result of 4 marks the data as changed and 2 marks it as unchanged.
            if (composer.changed(data)) {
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
        CarouselBlockViewBlueprint carouselBlockViewBlueprint = this.$blueprint;
        if (data != null) {
            // The two branches use separate groups with distinct keys, so Compose can swap between
            // the carousel and the placeholder when the data goes from null to set or back.
            composer.startReplaceableGroup(1883645653);
            // Shifting left by three and masking with 112 moves the data's change bits (mask 14)
            // into the slot of InnerCarousel's second argument, which is where the data is passed.
            CarouselKt.InnerCarousel(carouselBlockViewBlueprint, data, this.$content, composer, (changedFlags << 3) & 112);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1883645873);
            // The ratio is the inverse of the width hint. For example, a hint of 0.8 gives 1 / 0.8
            // = 1.25, so the placeholder is 1.25 times as wide as it is tall.
            BoxKt.Box(AspectRatioKt.aspectRatio(Modifier.Companion, 1 / carouselBlockViewBlueprint.getItemWidthFractionHint(), false), composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
