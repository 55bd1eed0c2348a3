package li.yapp.sdk.features.ebook.presentation.view.composable;

import hl.o_2;
import hl.p_2;

import il.l_2;
import il.n_2;

import kotlin.Unit;

import v2.e_2;

import x0.f0_2;
import x0.j_2;

/**
 * Per-item lambda for a lazy list: passes the index and both paddings to the wrapped content.
 */
public final class ThumbnailItemContent extends n_2 implements o_2 {
    public final p_2<Integer, e_2, e_2, j_2, Integer, Unit> $content;
    public final float $endPadding;
    public final float $startPadding;

    @SuppressWarnings("unchecked")
    public ThumbnailItemContent(p_2<? super Integer, ? super e_2, ? super e_2, ? super j_2, ? super Integer, Unit> content, float f, float f2) {
        super(4);
        this.$content = (p_2<Integer, e_2, e_2, j_2, Integer, Unit>) content;
        this.$startPadding = f;
        this.$endPadding = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        n0.c_2 itemScope = (n0.c_2) obj;
        int index = ((Number) obj2).intValue();
        j_2 composer = (j_2) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        l_2.f(itemScope, "$this$items");
        // Bits 4 to 6 hold the index's change state; if they are unset, ask the composer and set
        // 32 (changed) or 16 (same).
        if ((changed & 112) == 0) {
            flags = changed | (composer.c(index) ? 32 : 16);
        } else {
            flags = changed;
        }
        // Mask 721 is 0x2D1 and 144 is 0x90, so skip only when the index is marked unchanged and
        // the composer can skip.
        if ((flags & 721) == 144 && composer.g()) {
            composer.B();
        } else {
            f0_2.b ignored = f0_2.a_5;
            // Shifting right by 3 and masking with 14 moves the index's bits into the first
            // parameter slot, e.g. 32 >> 3 & 14 = 4.
            this.$content.n0(index, new e_2(this.$startPadding), new e_2(this.$endPadding), composer, (flags >> 3) & 14);
        }
        return Unit.INSTANCE;
    }
}
