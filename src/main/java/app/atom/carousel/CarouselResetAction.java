package app.atom.carousel;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import internal.LambdaBase;

import runtime.MutableStateHolder;

/**
 * Clears the boolean state, then scrolls back one page in a coroutine.
 */
public final class CarouselResetAction extends LambdaBase implements Function0 {
    public final CoroutineScope scope;
    public final MutableStateHolder<Boolean> mutableStateHolder;
    public final MutableStateHolder<PagerScroller> mutableStateHolder2;

    public CarouselResetAction(CoroutineScope coroutineScope, MutableStateHolder<Boolean> mutableStateHolder, MutableStateHolder<PagerScroller> mutableStateHolder2) {
        super(0);
        this.scope = coroutineScope;
        this.mutableStateHolder = mutableStateHolder;
        this.mutableStateHolder2 = mutableStateHolder2;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared synchronously, before the scroll is launched.
        CarouselKt._access$InnerCarousel$lambda$11(this.mutableStateHolder, false);
        ScrollToPrevEffect scrollToPrevEffect = new ScrollToPrevEffect(this.mutableStateHolder2, null);
        // The launch runs asynchronously, so invoke returns before the scroll finishes. Mask 3
        // keeps the default context and start mode.
        CoroutineLauncher.launch(this.scope, null, 0, scrollToPrevEffect, 3);
        return Unit.INSTANCE;
    }
}
