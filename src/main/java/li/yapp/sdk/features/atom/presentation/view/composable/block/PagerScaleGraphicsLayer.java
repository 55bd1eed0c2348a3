/*
 * Scales a pager page inside a graphics layer block by how far the page is from the pager's
 * current scroll position. It reads the current page and the offset fraction from PagerState. It
 * sets the same value on both axes, so pages keep their proportions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class PagerScaleGraphicsLayer extends Lambda implements Function1 {
    public final PagerState $pagerState;
    public final int $page;

    public PagerScaleGraphicsLayer(PagerState pagerState, int page) {
        super(1);
        this.$pagerState = pagerState;
        this.$page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        PagerState pagerState = this.$pagerState;
        float scrollPosition = pagerState.getCurrentPage() - this.$page;
        // Scale the page between 0.8 and 1.0 by its distance from the current position.
        float lerp = MathHelpersKt.lerp(0.8f, 1.0f, 1.0f - RangesKt.coerceIn(Math.abs(pagerState.getCurrentPageOffsetFraction() + scrollPosition), 0.0f, 1.0f));
        graphicsLayer.setScaleX(lerp);
        graphicsLayer.setScaleY(lerp);
        return Unit.INSTANCE;
    }
}
