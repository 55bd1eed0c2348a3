/*
 * Item lambda for the thumbnail lazy list, built the same way as the page item: it decides from
 * change flags whether the item can be skipped, and otherwise hands the index and the start and
 * end paddings, converted back to Dp, to the stored content function.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;

public final class ThumbnailItemContent extends Lambda implements Function4 {
    public final Function5<Integer, Dp, Dp, Composer, Integer, Unit> $content;
    public final float $endPadding;
    public final float $startPadding;

    @SuppressWarnings("unchecked")
    public ThumbnailItemContent(Function5<? super Integer, ? super Dp, ? super Dp, ? super Composer, ? super Integer, Unit> content, float startPadding, float endPadding) {
        super(4);
        this.$content = (Function5<Integer, Dp, Dp, Composer, Integer, Unit>) content;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // The caller's flags are kept if bits 112 are set; otherwise composer.changed(index) adds
        // 32 or 16, so changed 0 with a new index gives 32.
        if ((changed & 112) == 0) {
            flags = changed | (composer.changed(index) ? 32 : 16);
        } else {
            flags = changed;
        }
        // The mask 721 must leave exactly 144, and the composer must be skipping; flags 32 mask to
        // 0, so a changed index is always recomposed.
        if ((flags & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion ignored = Composer.Companion;
            // Paddings go through AnimationVector1D and the Dp converter to become Dp; flags 144
            // are forwarded as (144 >> 3) & 14, which is 2.
            this.$content.invoke(index, VectorConvertersKt.getVectorConverter(Dp.Companion).getConvertFromVector().invoke(new AnimationVector1D(this.$startPadding)), VectorConvertersKt.getVectorConverter(Dp.Companion).getConvertFromVector().invoke(new AnimationVector1D(this.$endPadding)), composer, (flags >> 3) & 14);
        }
        return Unit.INSTANCE;
    }
}
