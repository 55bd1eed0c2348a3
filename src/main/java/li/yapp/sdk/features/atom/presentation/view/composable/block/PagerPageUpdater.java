package li.yapp.sdk.features.atom.presentation.view.composable.block;

import b2.o_2;
import b2.p_2;

import il.l_2;
import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x0.s1_2;
import x0.u1_2;

/**
 * Layout callback that stores the pager's bounds and its measured width in pixels into compose
 * state.
 */
public final class PagerPageUpdater extends n_2 implements Function1 {
    public final s1_2 $pageState;
    public final u1_2<n1.d_2> $pagerState;

    public PagerPageUpdater(u1_2<n1.d_2> mutableStateHolder, s1_2 mutableIntState) {
        super(1);
        this.$pagerState = mutableStateHolder;
        this.$pageState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 it = (o_2) obj;
        l_2.f(it, "it");
        n1.d_2 bounds = p_2.f(it);
        CarouselKt._access$Pager$lambda$28(this.$pagerState, bounds);
        // The width sits in the upper 32 bits of the packed size.
        int width = (int) (it.b() >> 32);
        // Storing the width separately lets page sizes follow the measured container width.
        CarouselKt._access$Pager$lambda$31(this.$pageState, width);
        return Unit.INSTANCE;
    }
}
