/*
 * On each size report, records the new size and replaces the stored PagerScroller with one built
 * for that width. Item width is the width times the content's item width fraction, spacing is the
 * width times the spacing fraction, and the blueprint's transition duration is scaled by 1000 to
 * an int.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.runtime.MutableState;

public final class CarouselPagerSizer extends Lambda implements Function1 {
    public final PagerState pagerState;
    public final CarouselBlockViewBlueprint.Content content;
    public final float spacingFraction;
    public final CarouselBlockViewBlueprint blueprint;
    public final MutableState<IntSize> viewportSizeState;
    public final MutableState<PagerScroller> mutableStateHolder;

    public CarouselPagerSizer(PagerState mutablePagerState, CarouselBlockViewBlueprint.Content content, float f, CarouselBlockViewBlueprint carouselBlockViewBlueprint, MutableState<IntSize> sizeStateHolder, MutableState mutableStateHolder2) {
        super(1);
        this.pagerState = mutablePagerState;
        this.content = content;
        this.spacingFraction = f;
        this.blueprint = carouselBlockViewBlueprint;
        this.viewportSizeState = sizeStateHolder;
        this.mutableStateHolder = mutableStateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedSize = ((IntSize) obj).getPackedValue();
        // The size is stored before the scroller is rebuilt, and both holders are overwritten on
        // every call, even when the size has not changed.
        this.viewportSizeState.setValue((IntSize) obj);
        // the upper 32 bits hold the width
        int width = (int) (packedSize >> 32);
        float itemWidth = this.content.getItemWidthFraction() * ((float) width);
        float f = ((float) width) * this.spacingFraction;
        // Worked example: width 1000, item fraction 0.8, spacing fraction 0.05 and duration 0.3
        // give 800, 50 and 300. The int cast drops any fraction left after scaling.
        int transitionDuration = (int) (this.blueprint.getAnimationSettings().getTransitionDuration() * 1000);
        PagerState pagerState = this.pagerState;
        PagerScroller pagerScroller = new PagerScroller(pagerState, itemWidth, f, transitionDuration);
        this.mutableStateHolder.setValue(pagerScroller);
        return Unit.INSTANCE;
    }
}
