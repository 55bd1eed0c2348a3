package li.yapp.sdk.features.atom.presentation.view.composable.block;

import hl.o_2;

import il.l_2;
import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import app.pager.g0_2;
import app.pager.l0_2;

import x0.f0_2;
import x0.f0_2$b;

/**
 * Composable pager page that resolves the item for a page index and draws it filling its size,
 * optionally with a scale effect.
 */
public final class HorizontalPagerItem extends n_2 implements o_2 {
    public final o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit> $itemContent;
    public final Function1<Integer, ViewBlueprint> $itemProvider;
    public final l0_2 $pagerState;
    public final boolean $scaleEnabled;

    public HorizontalPagerItem(o_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super x0.j_2, ? super Integer, Unit> function4,
            Function1<? super Integer, ? extends ViewBlueprint> function1, boolean scaleEnabled, l0_2 pagerState) {
        super(4);
        this.$itemContent = (o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit>) function4;
        this.$itemProvider = (Function1<Integer, ViewBlueprint>) function1;
        this.$scaleEnabled = scaleEnabled;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        g0_2 pagerScope = (g0_2) obj;
        int page = ((Number) obj2).intValue();
        x0.j_2 composer = (x0.j_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        l_2.f(pagerScope, "$this$HorizontalPager");
        f0_2$b defaults = f0_2.a_5;
        Object item = this.$itemProvider.invoke(page);
        composer.s(-1267195796);
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g.q(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c));
        composer.s(-1267195762);
        if (this.$scaleEnabled) {
            composer.s(2062860083);
            l0_2 pagerState = this.$pagerState;
            boolean changed = composer.H(pagerState);
            // The layer is rebuilt when the pager state or the page index changed, so a recycled
            // slot never keeps scaling against a stale page.
            boolean invalid = ((((changedFlags & 112) ^ 48) > 32 && composer.c(page)) || (changedFlags & 48) == 32) | changed;
            Object rememberedValue = composer.u();
            // The first composition finds the empty sentinel and must create and remember the
            // layer.
            if (invalid || rememberedValue == x0.j_2.a_2.a) {
                rememberedValue = new PagerScaleGraphicsLayer(pagerState, page);
                composer.m(rememberedValue);
            }
            Function1 scaleLayer = (Function1) rememberedValue;
            composer.F();
            modifier = androidx.compose.ui.graphics.a_2.a(modifier, scaleLayer);
        }
        composer.F();
        composer.F();
        ((o_2) this.$itemContent).invoke(item, modifier, composer, 0);
        return Unit.INSTANCE;
    }
}
