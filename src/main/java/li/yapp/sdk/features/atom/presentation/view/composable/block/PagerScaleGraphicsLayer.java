package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.activity.p_2;

import il.l_2;
import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import o1.a0_2;

import app.pager.l0_2;

/**
 * Graphics layer block that shrinks pages that are away from the current pager position.
 */
public final class PagerScaleGraphicsLayer extends n_2 implements Function1 {
    public final l0_2 $pagerState;
    public final int $page;

    public PagerScaleGraphicsLayer(l0_2 pagerState, int page) {
        super(1);
        this.$pagerState = pagerState;
        this.$page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        a0_2 graphicsLayer = (a0_2) obj;
        l_2.f(graphicsLayer, "$this$graphicsLayer");
        l0_2 pagerState = this.$pagerState;
        float scrollPosition = pagerState.e() - this.$page;
        // Scale the page between 0.8 and 1.0 by its distance from the current position.
        float lerp = p_2.n(0.8f, 1.0f, 1.0f - RangesKt.coerceIn(Math.abs(pagerState.f() + scrollPosition), 0.0f, 1.0f));
        graphicsLayer.n(lerp);
        graphicsLayer.v(lerp);
        return Unit.INSTANCE;
    }
}
