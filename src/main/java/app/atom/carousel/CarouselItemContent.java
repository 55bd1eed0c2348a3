/*
 * Wraps a per-item content function so that each call gets the incoming modifier with top and
 * bottom padding added. invoke first fills in change bits for the blueprint and the modifier from
 * the composer, then skips the whole group when the bits and the composer allow it. Otherwise it
 * calls the wrapped function with the padded modifier and the blueprint bits only.
 */
package app.atom.carousel;

import kotlin.Unit;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class CarouselItemContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit> contentLambda;
    public final float topPadding;
    public final float bottomPadding;

    public CarouselItemContent(kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, Unit> function4, float f, float f2) {
        super(4);
        this.contentLambda = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, Composer, Integer, Unit>)function4;
        this.topPadding = f;
        this.bottomPadding = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ViewBlueprint blueprint = (ViewBlueprint) obj;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // A zero field under mask 14 means no answer was given for blueprint, so the composer is
        // asked and the field becomes 4 if it changed or 2 if not; mask 112 does the same for
        // modifier, using 32 or 16.
        if ((changed & 14) == 0) {
            changed |= composer.changed(blueprint) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // For example, incoming 128 becomes 128|2|16 = 146 when neither argument changed, so the
        // group is skipped if the composer is skipping.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion builder = Composer.Companion;
            final kotlin.jvm.functions.Function4 function4 = this.contentLambda;
            final float f = this.topPadding;
            final float f2 = this.bottomPadding;
            // pads only the top and the bottom of the item
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.e_2.e(modifier, 0.0f, Dp.getComposeDp_D9Ej5fM(f), 0.0f, Dp.getComposeDp_D9Ej5fM(f2), 5);
            // Only the blueprint bits are forwarded, because the modifier bits were computed for
            // the unpadded modifier.
            final int i = changed & 14;
            function4.invoke(blueprint, paddedModifier, composer, Integer.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
